/*
 * Offers an upgrade of the cover. An upgrade button and a no-thanks button each dismiss the dialog
 * and report the choice to an optional listener. onCreateView sets the fixed texts, including the
 * title, from MobileConstantUtility. onViewCreated shows the message field, fixes the image ratio,
 * wires both buttons and chooses the image from anyPhotosRemaining and the
 * "PhotoBook_Upgrade_Cover" preference. onStart sizes the window. The setters must run before the
 * view is created, because the values live only in fields.
 */
package com.lormevel.picsy.orderDetails.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.DfUpdateCoverTypeBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;

public class DFUpdateCoverType extends DialogFragment implements View.OnClickListener {

    DfUpdateCoverTypeBinding dfUpdateCoverTypeBinding;
    private String title;
    private String message;
    /**
     * When true, the image always comes from the "quality_popup" preference, whatever cover
     * preference is stored.
     */
    private boolean anyPhotosRemaining;


    @Override
    public void onClick(View view) {
        // Both buttons call the listener only when one is set (it is not kept across recreation).
        // The dialog is dismissed before the callback runs.
        dismiss();
        if (dfUpdateCoverTypeInterface == null) {
            return;
        }
        // Any other view id does nothing beyond the dismissal.
        switch (view.getId()) {
            case R.id.lblUpgrade:
                dfUpdateCoverTypeInterface.onUpgradeClick();
                break;
            case R.id.lblNoThanks:
                dfUpdateCoverTypeInterface.noThanksClicked();
                break;
        }

    }

    public void anyPhotosRemaining(boolean anyPhotosRemaining) {
        this.anyPhotosRemaining = anyPhotosRemaining;
    }

    /**
     * Stored by setProductType and stays 0 if that is never called.
     */
    int bookType;

    public void setProductType(int bookType) {
        this.bookType = bookType;
    }

    public interface DFUpdateCoverTypeInterface {
        void onUpgradeClick();

        void noThanksClicked();

    }

    DFUpdateCoverTypeInterface dfUpdateCoverTypeInterface;


    /**
     * Public, unlike the other two factories, and uses the plain constructor with no arguments
     * bundle.
     */
    public static DFUpdateCoverType newInstance() {
        return new DFUpdateCoverType();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dfUpdateCoverTypeBinding = DataBindingUtil.inflate(inflater, R.layout.df_update_cover_type, container, false);

        dfUpdateCoverTypeBinding.lblUpgrade.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_UPGRADE));
        dfUpdateCoverTypeBinding.lblNoThanks.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_THANKS));
        dfUpdateCoverTypeBinding.lblTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_UPGRADE_HARDCOVER));
        return dfUpdateCoverTypeBinding.getRoot();
    }

    public void setListener(DFUpdateCoverTypeInterface dfUpdateCoverTypeInterface) {
        this.dfUpdateCoverTypeInterface = dfUpdateCoverTypeInterface;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null message field leaves the label empty, yet it is still made visible.
        dfUpdateCoverTypeBinding.lblMessage.setText(message);
        dfUpdateCoverTypeBinding.lblMessage.setVisibility(View.VISIBLE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(dfUpdateCoverTypeBinding.clImage);
        // This ratio is fixed, because no branch below changes it.
        constraintSet.setDimensionRatio(dfUpdateCoverTypeBinding.ivImage.getId(), "1.744186");
        constraintSet.applyTo(dfUpdateCoverTypeBinding.clImage);


        dfUpdateCoverTypeBinding.lblUpgrade.setOnClickListener(this);
        dfUpdateCoverTypeBinding.lblNoThanks.setOnClickListener(this);

        // The stored cover image is used only when the preference is non-empty and no photos
        // remain. For example, a stored value with anyPhotosRemaining false loads that value,
        // while a true flag loads "quality_popup" in either branch.
        if (!TextUtils.isEmpty(PrefUtils.getString(getActivity(), "PhotoBook_Upgrade_Cover", ""))) {
            GlideApp.with(this)
                    .load(anyPhotosRemaining ? CommonUtils.fetchImageFromPref("quality_popup")
                            : PrefUtils.getString(getActivity(), "PhotoBook_Upgrade_Cover", ""))
                    .into(dfUpdateCoverTypeBinding.ivImage);
        } else {
            // With no cover preference stored, the bundled upgrade-cover drawable is the fallback
            // when no photos remain.
            GlideApp.with(this)
                    .load(anyPhotosRemaining ? CommonUtils.fetchImageFromPref("quality_popup")
                            : R.drawable.ic_upgarde_cover)
                    .into(dfUpdateCoverTypeBinding.ivImage);
        }


    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            // The back key cancels the dialog, but a touch outside the window does not.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The width is 90% of the screen width, truncated: for example, 720 px gives 648.
            int width = (int) (displayMetrics.widthPixels * 0.9);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * getTitle returns only what setTitle stored; the title label takes its text from
     * MobileConstantUtility in onCreateView instead.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

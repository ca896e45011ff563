/*
 * Shows a prompt before checkout and reports the user's choice to a listener. Callers set the
 * message, title, product type, the remaining-photos flag, the share flag and the listener through
 * setters before the dialog is shown. onCreateView inflates the layout and fills the fixed labels
 * from MobileConstantUtility. onViewCreated then replaces the message text with the message field,
 * picks which button row and image ratio to show, and loads the image. The configuration lives
 * only in fields, not in the fragment arguments, so an instance the framework recreates starts
 * with defaults. Each click dismisses the dialog and, if a listener is set, forwards the choice to
 * it.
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
import com.lormevel.picsy.databinding.DfRemainingImageBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;

public class DFImageRemaining extends DialogFragment implements View.OnClickListener {

    DfRemainingImageBinding dfRemainingImageBinding;
    private String title;
    private String message;
    /**
     * When true, the image comes from a preference and the continue-editing row is shown; when
     * false, the low-resolution drawable is loaded instead.
     */
    private boolean anyPhotosRemaining;

    public void setFromShare(boolean fromShare) {
        isFromShare = fromShare;
    }

    /**
     * Picks the preference key for the image when photos remain: "share_quality_popup" if true,
     * otherwise "quality_popup".
     */
    private boolean isFromShare = false;

    @Override
    public void onClick(View view) {
        // Dismissal runs first, so the dialog closes even when no listener is set.
        dismiss();
        if (dfImageRemainingInterface != null)
            switch (view.getId()) {
                case R.id.lblOkay:
                    dfImageRemainingInterface.continueToCheckout();
                    break;
                // The continue-editing row and the edit label share one callback.
                case R.id.llContinueEditing:
                case R.id.lblEdit:
                    dfImageRemainingInterface.onEditingClick();
                    break;
            }
    }


    public void anyPhotosRemaining(boolean anyPhotosRemaining) {
        this.anyPhotosRemaining = anyPhotosRemaining;
    }

    /**
     * Tested with CommonUtils.isCollectionOfTemplate in onViewCreated; it stays 0 if
     * setProductType is never called.
     */
    int bookType;

    public void setProductType(int bookType) {
        this.bookType = bookType;
    }

    public interface DFImageRemainingInterface {
        void continueToCheckout();

        void onEditingClick();

    }

    DFImageRemainingInterface dfImageRemainingInterface;


    /**
     * Package-private and uses the plain constructor, with no arguments bundle.
     */
    static DFImageRemaining newInstance() {
        return new DFImageRemaining();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dfRemainingImageBinding = DataBindingUtil.inflate(inflater, R.layout.df_remaining_image, container, false);
        dfRemainingImageBinding.lblLowResolution.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LOW_RESOLUTION_MESSAGE_2));
        dfRemainingImageBinding.tvContinueEditing.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CONTINUE_EDITING));
        dfRemainingImageBinding.lblEdit.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EDIT));
        dfRemainingImageBinding.lblOkay.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CONTINUE));
        // onViewCreated overwrites this text with the message field, even when that field is null
        // or empty.
        dfRemainingImageBinding.lblMessage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOUR_PHOTOS_ARE_PENDING_BEFORE_YOU_ORDER_UPLOAD_PHOTO));

        return dfRemainingImageBinding.getRoot();
    }

    public void setListener(DFImageRemainingInterface dfImageRemainingInterface) {
        this.dfImageRemainingInterface = dfImageRemainingInterface;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dfRemainingImageBinding.lblMessage.setText(message);
        dfRemainingImageBinding.lblMessage.setVisibility(View.VISIBLE);
        // This is the default image ratio; the low-resolution branch below clones the set again
        // and replaces it with 1.744186.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(dfRemainingImageBinding.clImage);
        constraintSet.setDimensionRatio(dfRemainingImageBinding.ivImage.getId(), "1.2664577");
        constraintSet.applyTo(dfRemainingImageBinding.clImage);

        // Example: a non-empty message with a non-collection type enters this branch whatever
        // anyPhotosRemaining is. A collection type enters it only when photos remain.
        if (!TextUtils.isEmpty(message) && (!CommonUtils.isCollectionOfTemplate(bookType) || anyPhotosRemaining)) {
            // Inside this branch, the test reduces to anyPhotosRemaining, because a false flag
            // means the outer test has already ruled out a collection type.
            if (CommonUtils.isCollectionOfTemplate(bookType) || anyPhotosRemaining) {
                dfRemainingImageBinding.lblLowResolution.setVisibility(View.GONE);
                dfRemainingImageBinding.llContinueEditing.setVisibility(View.VISIBLE);
                dfRemainingImageBinding.llEditing.setVisibility(View.GONE);
            } else {
                dfRemainingImageBinding.lblLowResolution.setVisibility(View.GONE);

                dfRemainingImageBinding.llContinueEditing.setVisibility(View.GONE);
                dfRemainingImageBinding.llEditing.setVisibility(View.VISIBLE);
            }
        } else {
            // Reached when the message is null or empty, or when the type is a collection and no
            // photos remain.
            dfRemainingImageBinding.lblLowResolution.setVisibility(View.VISIBLE);

            constraintSet = new ConstraintSet();
            constraintSet.clone(dfRemainingImageBinding.clImage);
            constraintSet.setDimensionRatio(dfRemainingImageBinding.ivImage.getId(), "1.744186");
            constraintSet.applyTo(dfRemainingImageBinding.clImage);
            dfRemainingImageBinding.llContinueEditing.setVisibility(View.GONE);
            dfRemainingImageBinding.llEditing.setVisibility(View.VISIBLE);
        }

        // All three clickable views route to onClick, which tells them apart by view id.
        dfRemainingImageBinding.lblTitle.setText(title);
        dfRemainingImageBinding.llContinueEditing.setOnClickListener(this);
        dfRemainingImageBinding.lblOkay.setOnClickListener(this);
        dfRemainingImageBinding.lblEdit.setOnClickListener(this);
        // With photos remaining, the image is loaded from a preference chosen by isFromShare;
        // otherwise the bundled low-resolution drawable is used.
        GlideApp.with(this)
                .load(anyPhotosRemaining ? CommonUtils.fetchImageFromPref(isFromShare ? "share_quality_popup" : "quality_popup")
                        : R.drawable.ic_low_resolution)
                .into(dfRemainingImageBinding.ivImage);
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
            // The width is 90% of the screen width, truncated to whole pixels: for example, 1080
            // px gives 972.
            int width = (int) (displayMetrics.widthPixels * 0.9);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    /**
     * Read only in onViewCreated, so this must be called before the view is created for the text
     * to show.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Like the message, the title is applied to lblTitle only in onViewCreated.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Shows a full-screen transparent dialog that places each coach-mark icon at its stored screen
 * location and closes on the first touch. A caller creates it with newInstance, then supplies the
 * marks and intro id through setCoachMarkList and setIntroId before showing it. onViewCreated
 * draws the icons, onStart sizes the window to the display, and onResume clears the background.
 * When the fragment is destroyed, it asks the view model to mark the intro completed.
 */
package com.lormevel.picsy.coachmark.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.coachmark.pojo.CoachMark;
import com.lormevel.picsy.coachmark.viewModel.VmCoachMark;
import com.lormevel.picsy.coachmark.viewModel.VmCoachMarkImpl;
import com.lormevel.picsy.databinding.DfCoachmarkBinding;

import java.util.ArrayList;
import java.util.List;

public class DFTooltip extends DialogFragment
{
    /**
     * Stays empty until setCoachMarkList is called. With no entries the dialog draws no icons, but
     * it still closes on touch.
     */
    List<CoachMark> coachMarkList = new ArrayList<>();
    DfCoachmarkBinding dfCoachmarkBinding;
    VmCoachMark vmCoachMark;
    /**
     * Set only through setIntroId. Neither this nor the list is kept in the fragment arguments, so
     * both live only in this instance's fields.
     */
    private Integer introId;
    static DFTooltip newInstance()
    {
        return new DFTooltip();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogTheme);
        vmCoachMark = ViewModelProviders.of(this).get(VmCoachMarkImpl.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        dfCoachmarkBinding = DataBindingUtil.inflate(inflater,R.layout.df_coachmark,container,false);
        return dfCoachmarkBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each mark gets its own ImageView, inflated without a parent and then added to the frame
        // with its own params.
        for(int i =0;i<coachMarkList.size();i++)
        {
            ImageView dynamic = (ImageView)LayoutInflater.from(getActivity()).inflate(R.layout.custom_imageview, null);
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The location holds x at index 0 and y at index 1, used as the left and top margins.
            // A mark at {120, 300} therefore sits 120 px from the left and 300 px from the top of
            // the frame.
            params.topMargin = coachMarkList.get(i).getLocation()[1];
            params.leftMargin = coachMarkList.get(i).getLocation()[0];
            getResources().getDimension(R.dimen.small_view_padding);
            dfCoachmarkBinding.flCoachMark.addView(dynamic,params);
            GlideApp.with(this).load(coachMarkList.get(i).getIcon()).into(dynamic);

        }
        // Any touch on the frame dismisses the dialog, and returning false leaves the event
        // unconsumed.
        dfCoachmarkBinding.flCoachMark.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return false;
            }
        });


    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null)
        {
            // MATCH_PARENT for both sizes. The attributes below then set the width and height to
            // the display size in pixels.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // The width and height are the default display's size in pixels, written as fresh
            // window attributes after the MATCH_PARENT layout.
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.width = windowManager.getDefaultDisplay().getWidth();
            layoutParams.height = windowManager.getDefaultDisplay().getHeight();
            dialog.getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // #00000000 has zero alpha, so the window itself draws no background behind the placed
        // icons.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

    }

    public void setCoachMarkList(List<CoachMark> coachMarkList)
    {
        this.coachMarkList = coachMarkList;
    }

    public void setIntroId(Integer introId)
    {
        this.introId = introId;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // This runs whenever the fragment is destroyed, whether by a touch dismissal or any other
        // way, and passes the introId set earlier.
        vmCoachMark.setIntroCompleted(introId);
    }
}

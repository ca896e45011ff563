/*
 * Shows a non-cancelable bottom dialog that lists the coach marks for one intro id over a blurred
 * copy of the activity's content. newInstance stores the id in the arguments, and onCreateView
 * reads it and fills the list from GetIntroDetail. The window is styled in onActivityCreated,
 * onStart and onResume, which run in that order. Tapping the got-it label asks the view model to
 * mark the intro completed and then closes the dialog.
 */
package com.lormevel.picsy.coachmark.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.R;
import com.lormevel.picsy.coachmark.adapter.AdCoachMark;
import com.lormevel.picsy.coachmark.pojo.GetIntroDetail;
import com.lormevel.picsy.coachmark.viewModel.VmCoachMark;
import com.lormevel.picsy.coachmark.viewModel.VmCoachMarkImpl;
import com.lormevel.picsy.databinding.FCoachmarkBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import eightbitlab.com.blurview.RenderScriptBlur;

public class DFCoachMark extends DialogFragment implements View.OnClickListener
{
    FCoachmarkBinding binding;
    int introId;
    VmCoachMark vmCoachMark;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it lives as long as the dialog does.
        vmCoachMark = ViewModelProviders.of(this).get(VmCoachMarkImpl.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // This runs before onResume, which later sets its own size and background on the same
        // window.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        displayBlurrView();
    }

    private void displayBlurrView()
    {
        // The blur samples the activity's content view and clears each frame with the window's
        // background before blurring at radius 20.
        final View decorView = getActivity().getWindow().getDecorView();
        final ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        final Drawable windowBackground = decorView.getBackground();
        binding.blurView.setupWith(rootView).setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(getActivity())).setBlurRadius(20f)
                .setHasFixedTransformationMatrix(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with no parent, because the dialog supplies the window the view is placed in.
        binding = DataBindingUtil.inflate(inflater,R.layout.f_coachmark,null,false);
        binding.lblGotIt.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GO_IT));
        // Falls back to 0 when no id was passed, and GetIntroDetail maps 0 to an empty list.
        introId = getArguments().getInt("introId",0);
        binding.lblGotIt.setOnClickListener(this);
        // Back presses and outside taps do not close the dialog, so closing it is left to the
        // got-it label.
        setCancelable(false);
        AdCoachMark adCoachMark = new AdCoachMark(getActivity(),GetIntroDetail.getIntroDetail(introId));
        binding.rvCoachMarkDetail.setAdapter(adCoachMark);
        displayBlurrView();
        return binding.getRoot();
    }


    @Override
    public void onStart()
    {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v)
    {
        // Completion is requested before dismiss, while the view model is still reachable.
        vmCoachMark.setIntroCompleted(introId);
        dismiss();
    }

    @Override
    public void onResume() {
        // Store access variable for window
        Window window = getDialog().getWindow();
        // Set the width of the dialog to fill the screen
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Set the background to black
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);
        super.onResume();
    }

    /**
     * putInt unboxes introId, so passing null throws NullPointerException.
     */
    public static DFCoachMark newInstance(Integer introId)
    {
        DFCoachMark dialogFragment = new DFCoachMark();
        Bundle bundle = new Bundle();
        bundle.putInt("introId",introId);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }
}

/*
 * Static view helpers whose behaviour switches on PrefManager.isParent(), read through a new
 * PrefManager on every call. In parent mode the boolean argument decides whether the child-profile
 * icon or text is applied, or whether the view is shown. In non-parent mode the argument is
 * ignored: the user-profile icon or my-profile text is set, or the view is hidden.
 */
package com.lormevel.picsy.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.registrationModule.prefManager.PrefManager;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

public class ImageBindingAdapter {

    public static void loadImage(ImageView imageView, boolean value) {
        PrefManager prefManager = new PrefManager();
        if (prefManager.isParent()) {
            // A false value in parent mode leaves the image unchanged rather than clearing it.
            if (value) {
                GlideApp.with(imageView.getContext()).load(R.mipmap.ic_child_profile).into(imageView);
            }
        } else {
            GlideApp.with(imageView.getContext()).load(R.mipmap.ic_user_profile).into(imageView);
        }
    }

    public static void booleanvalue(View view, boolean visible) {
        PrefManager prefManager = new PrefManager();

        // Non-parent mode does not touch visibility here.
        if (prefManager.isParent()) {
            if (visible) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void setText(TextView view, boolean value) {
        PrefManager prefManager = new PrefManager();

        if (prefManager.isParent()) {
            if (value) {
                view.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHILD_PROFILE));
            }

        } else {
            view.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_MY_PROFILE));
        }
    }


    /**
     * Hides the view only for non-parent users; the visible argument is unused, and parent mode
     * changes nothing.
     */
    public static void main(View view, boolean visible) {

        PrefManager prefManager = new PrefManager();

        if (!prefManager.isParent()) {

            view.setVisibility(View.GONE);

        }

    }
}

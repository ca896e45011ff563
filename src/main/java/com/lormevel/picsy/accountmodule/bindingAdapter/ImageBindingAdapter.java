/*
 * Data-binding adapters that switch profile icons, labels and view visibility depending on whether
 * PrefManager reports a parent account. Each adapter creates its own PrefManager on every call. In
 * some branches an adapter leaves the view untouched, so the view keeps whatever image, text or
 * visibility it already had.
 */
package com.lormevel.picsy.accountmodule.bindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.registrationModule.prefManager.PrefManager;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

public class ImageBindingAdapter {

    /**
     * For display main user image on my profile.
     */

    @BindingAdapter({"loadImage"})
    public static void loadImage(ImageView view, boolean ischild) {
        PrefManager prefManager = new PrefManager();
        // For a parent, the child icon loads only when ischild is true; any other user always gets
        // the user-profile icon.
        if (prefManager.isParent()) {
            if (ischild) {
                GlideApp.with(view.getContext())
                        .load(R.mipmap.ic_child_profile)
                        .into(view);
            }
        } else {
            GlideApp.with(view.getContext())
                    .load(R.mipmap.ic_user_profile)
                    .into(view);
        }
    }

    @BindingAdapter({"toShowAndHideForGuest"})
    public static void booleanvalue(View view, boolean toShow) {
        PrefManager prefManager = new PrefManager();
        // Visibility changes only for a parent; otherwise the view keeps the visibility its layout
        // gave it.
        if (prefManager.isParent()) {
            if (toShow)
                view.setVisibility(View.VISIBLE);
            else
                view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"getText"})
    public static void setText(TextView view, boolean isprofileview) {

        PrefManager prefManager = new PrefManager();
        if (prefManager.isParent()) {
            if (isprofileview) {
                view.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHILD_PROFILE));
            }
        } else {
            view.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_MY_PROFILE));
        }
    }

    @BindingAdapter({"ShowAndHide"})
    public static void main(View view, boolean toShow) {
        PrefManager prefManager = new PrefManager();
        // The toShow argument is not read; only non-parent users get the view hidden.
        if (!prefManager.isParent()) {
            view.setVisibility(View.GONE);
        }
    }

}

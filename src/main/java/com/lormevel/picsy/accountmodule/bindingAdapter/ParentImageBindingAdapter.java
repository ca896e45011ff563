/*
 * Loads a user's thumbnail into an ImageView, sized to the profile_image dimension and cropped to
 * a circle, with a gender-based icon shown if loading fails.
 */
package com.lormevel.picsy.accountmodule.bindingAdapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.view.CropCircleTransformation;

public class ParentImageBindingAdapter {
    @BindingAdapter({"loadParentImage"})
    public static void loadparentimage(ImageView view, UserProfileTbl userProfileTbl) {
        // A gender starting with "f" in any case picks the girl icon and anything else the boy
        // icon; getGender must not be null here.
        int placeHolder = (userProfileTbl.getGender().toLowerCase().startsWith("f")) ? R.mipmap.ic_girl : R.mipmap.ic_boy;
        GlideApp.with(view.getContext())
                .load(userProfileTbl.getProfileThumbImageUrl())
                .override((int) PicsyApplication.getAppContext().getResources().getDimension(R.dimen.profile_image), (int) PicsyApplication.getAppContext().getResources().getDimension(R.dimen.profile_image))
                .transform(new CropCircleTransformation(PicsyApplication.getAppContext()))
                .error(placeHolder)
                .into(view);
    }
}

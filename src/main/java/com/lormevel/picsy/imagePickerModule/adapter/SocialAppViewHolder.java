/*
 * Binds the parent row of an expandable source list, showing the source name, a progress bar while
 * its data loads, and an icon picked by matching the name against configured constants. bind()
 * must run before setAppIcon, because it stores the context that the Glide calls use. setExpanded
 * rotates the arrow to 90 degrees when the row opens and back to 0 when it closes.
 */
package com.lormevel.picsy.imagePickerModule.adapter;

import android.content.Context;
import android.view.View;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvFolderParentBinding;
import com.lormevel.picsy.imagePickerModule.pojo.FolderParent;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.adapter.ParentViewHolder;

public class SocialAppViewHolder extends ParentViewHolder {
    /**
     * Arrow rotation angles in degrees for the collapsed and expanded states.
     */
    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 90f;

    RvFolderParentBinding rvFolderParentBinding;
    Context context;

    public SocialAppViewHolder(RvFolderParentBinding rvFolderParentBinding) {
        super(rvFolderParentBinding.getRoot());
        this.rvFolderParentBinding = rvFolderParentBinding;
    }

    public void bind(FolderParent folderParent, Context context) {
        // The context is kept for setAppIcon's Glide calls, so bind has to run before any icon is
        // set.
        this.context = context;
        rvFolderParentBinding.lblAppName.setText(folderParent.getAppName());
        // The progress bar follows the loading flag on each bind, so a recycled holder doesn't
        // keep the previous row's spinner.
        if (folderParent.isDataLoading()) {
            rvFolderParentBinding.pbGoogle.setVisibility(View.VISIBLE);
        } else {
            rvFolderParentBinding.pbGoogle.setVisibility(View.GONE);
        }
        setAppIcon(folderParent);
    }

    /**
     * Compares the name with configured constant values, and the first match wins. An unmatched
     * name sets no icon, so a recycled holder may keep the previous row's icon.
     */
    private void setAppIcon(FolderParent folderParent) {
        // Clearing the pending Glide request first stops an earlier async load, started for
        // another row, from landing on this recycled view.
        GlideApp.with(context).clear(rvFolderParentBinding.ivAppIcon);
        // Calls equals on the app name, so a null name would throw here.
        if (folderParent.getAppName().equals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GOOGLE_PHOTOS))) {
            rvFolderParentBinding.ivAppIcon.setImageResource(R.mipmap.ic_google);
        } else if (folderParent.getAppName().equals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_FACEBOOK_PHOTOS))) {
            rvFolderParentBinding.ivAppIcon.setImageResource(R.mipmap.ic_fb_f);
        } else if (folderParent.getAppName().equals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DEVICE_ALBUMS))) {
            rvFolderParentBinding.ivAppIcon.setImageResource(R.mipmap.ic_gallery_n);
        } else if (folderParent.getAppName().equals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INSTAGRAM_PHOTOS))) {
            rvFolderParentBinding.ivAppIcon.setImageResource(R.mipmap.ic_instagram);
        }else if (folderParent.getAppName().equals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PICSY_TITLE))) {
            // This branch is the only asynchronous load: the image is fetched by Glide from the
            // preference stored under picsy_logo.
            GlideApp.with(context).load(PrefUtils.getString(PicsyApplication.getAppContext(),
                    "picsy_logo",""))
                    .into(rvFolderParentBinding.ivAppIcon);
        }else if (folderParent.getAppName().equals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SELECTED_PHOTOS))) {
            rvFolderParentBinding.ivAppIcon.setImageResource(R.mipmap.ic_selected_photo);
        }else if (folderParent.getAppName().equals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GALLERY_INVITATION_PHOTOS))) {
            rvFolderParentBinding.ivAppIcon.setImageResource(R.mipmap.ic_add_user_pink);

        }
    }

    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);

        if (expanded) {
            rvFolderParentBinding.ivArrow.setRotation(ROTATED_POSITION);
            // Both branches set the same text color, so expanding and collapsing differ only in
            // arrow rotation.
            rvFolderParentBinding.lblAppName.setTextColor(PicsyApplication.getAppContext().getResources().getColor(R.color.textColor));
        } else {
            rvFolderParentBinding.ivArrow.setRotation(INITIAL_POSITION);
            rvFolderParentBinding.lblAppName.setTextColor(PicsyApplication.getAppContext().getResources().getColor(R.color.textColor));

        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {

        // Only delegates to the parent holder; the visual change happens in setExpanded.
        super.onExpansionToggled(expanded);
    }

}

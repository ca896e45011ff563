/*
 * Holds one folder row and fills it from a Bucket: the name, the photo count, the selection colour
 * and a thumbnail. The count label's visibility is set twice. The id check sets its text and
 * visibility first, and the null-id check later decides the final visibility. A placeholder image
 * is chosen from the bucket tag before Glide loads the uri.
 */
package com.lormevel.picsy.imagePickerModule.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvFolderChildBinding;
import com.lormevel.picsy.imagePickerModule.pojo.Bucket;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.adapter.ChildViewHolder;

public class FolderViewHolder extends ChildViewHolder {

    RvFolderChildBinding  rvFolderChildBinding;

    FolderViewHolder(RvFolderChildBinding inRvFolderChildBinding) {
        super(inRvFolderChildBinding.getRoot());
        this.rvFolderChildBinding = inRvFolderChildBinding;
    }

    public void bind(Bucket bucket, Context mContext, String select, int selectedPosition) {

        rvFolderChildBinding.lblFolderName.setText(bucket.getName());

        // A bucket with a null id or the id "199" gets no count text. Any other id shows the count
        // in the configured "{0}" text.
        if (bucket.getId() != null && !bucket.getId().equals("199")) {
            rvFolderChildBinding.lblImageCount.setVisibility(View.VISIBLE);
            rvFolderChildBinding.lblImageCount.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SELECTED_TOTAL_PHOTOS).replace("{0}", bucket.getCount() + ""));
        } else {
            rvFolderChildBinding.lblImageCount.setText("");
            rvFolderChildBinding.lblImageCount.setVisibility(View.INVISIBLE);
        }

        // The selected folder shows its name and count in pinkColor and the others in gray.
        // Colours come from the application context, not from the mContext argument.
        if (bucket.isSelected()) {
            rvFolderChildBinding.lblFolderName.setTextColor(PicsyApplication.getAppContext().getResources().getColor(R.color.pinkColor));
            rvFolderChildBinding.lblImageCount.setTextColor(PicsyApplication.getAppContext().getResources().getColor(R.color.pinkColor));
            selectedPosition = getAdapterPosition();
        } else {
            rvFolderChildBinding.lblFolderName.setTextColor(PicsyApplication.getAppContext().getResources().getColor(R.color.text_color_gray_gallery));
            rvFolderChildBinding.lblImageCount.setTextColor(PicsyApplication.getAppContext().getResources().getColor(R.color.text_color_gray_gallery));
        }

        // This overrides the visibility set above. A null id hides both the image and the count
        // (GONE). Any non-null id makes both visible, so an id of "199" ends with a visible but
        // empty count label.
        if (bucket.getId() == null) {
            rvFolderChildBinding.ivFolderImage.setVisibility(View.GONE);
            rvFolderChildBinding.lblImageCount.setVisibility(View.GONE);
        } else {
            rvFolderChildBinding.ivFolderImage.setVisibility(View.VISIBLE);
            rvFolderChildBinding.lblImageCount.setVisibility(View.VISIBLE);
        }

        int drawableId = 0;

        // The Google icon is used only for "GOOGLE PHOTOS" buckets with no uri, the Picsy logo for
        // the "PICSY" tag, and a blank page for everything else.
        if (bucket.getTag() != null && bucket.getTag().equals("GOOGLE PHOTOS") && bucket.getUri()==null){
            drawableId = R.mipmap.ic_google_g ;
        } else if (bucket.getTag() != null && bucket.getTag().equals("PICSY")) {
            drawableId = R.mipmap.ic_picsy_logo_new ;
        } else {
            drawableId = R.drawable.blank_yb_page;
        }
        // Uris starting with "http" keep the fetched source data in Glide's disk cache, while
        // local uris skip the disk cache. The placeholder shows until an image loads.
        GlideApp.with(PicsyApplication.getAppContext())
                .load(bucket.getUri())
                .centerCrop()
                .diskCacheStrategy(bucket.getUri() != null && bucket.getUri().startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE)
                .placeholder(drawableId)
                .into(rvFolderChildBinding.ivFolderImage);
    }
}

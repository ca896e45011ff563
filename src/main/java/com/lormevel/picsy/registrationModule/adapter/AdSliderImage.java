/*
 * Provides ViewPager pages for an image slider, building one slide per SlidingImageModel. Each
 * page inflates content_slider, loads the model's image into the ImageView with Glide and sets the
 * model's text on the label. The list is held by reference and replaced through setList. Page
 * views are added to and removed from the container directly. saveState returns null, so the
 * adapter keeps no state across restoration.
 */
package com.lormevel.picsy.registrationModule.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.registrationModule.model.SlidingImageModel;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import java.util.List;

public class AdSliderImage extends PagerAdapter {

    private Context context;
    List<SlidingImageModel> bannerImageDetails;
    private LayoutInflater inflater;


    public AdSliderImage(Context context, List<SlidingImageModel> list) {
        this.context = context;
        this.bannerImageDetails = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list throws here, and an empty list yields zero pages.
        return bannerImageDetails.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        View imageLayout = inflater.inflate(R.layout.content_slider, container, false);
        // Both views are looked up inside the newly inflated layout, so each page has its own pair
        // of views.
        ImageView bannerImage = imageLayout.findViewById(R.id.ivSliderImage);
        TextView lblSliderText = imageLayout.findViewById(R.id.lblSliderText);

        /**
         * get constant for slider text
         */
        lblSliderText.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SLIDER1));

        /**
         * load image
         */

        GlideApp.with(context)
                .load(bannerImageDetails.get(position).getImageId())
                .fitCenter()
                .into(bannerImage);

        /**
         * Set slider text
         */
        lblSliderText.setText(bannerImageDetails.get(position).getText());

        container.addView(imageLayout, 0);
        // The inflated layout itself is returned as the page key, which is why isViewFromObject
        // can compare the view with the key by equality.
        return imageLayout;
    }

    public void setList(List<SlidingImageModel> bannerImageDetails) {
        this.bannerImageDetails = bannerImageDetails;
        // notifyDataSetChanged makes the pager read getCount again. getItemPosition is left at the
        // PagerAdapter default, so pages already created keep their old content.
        notifyDataSetChanged();
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }
}

/*
 * Pages through banner items, each drawn as an inflated layout with a caption and an image loaded
 * through Glide. instantiateItem builds a page view and adds it to the container, and destroyItem
 * removes it. The view itself is the page key, which isViewFromObject compares. Pager state is not
 * kept: saveState returns null and restoreState ignores its input.
 */
package com.lormevel.picsy.ProfilePhotos.Adapter;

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

import java.util.List;

public class SlidingImageAdapter extends PagerAdapter {


    List<SlidingImageModel> bannerImageDetails;
    private LayoutInflater inflater;
    private Context context;


    public SlidingImageAdapter(Context context, List<SlidingImageModel> bannerImageDetails) {

        this.context = context;
        this.bannerImageDetails = bannerImageDetails;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return bannerImageDetails.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {

        // attachToRoot is false because the view is added to the container explicitly further
        // down.
        View myImageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
        TextView textView = myImageLayout.findViewById(R.id.lblSlidingText);
        textView.setText(bannerImageDetails.get(position).getText());
        ImageView myImage = (ImageView) myImageLayout
                .findViewById(R.id.imageset);

        // Whatever getImageId returns is handed to Glide's load. fitCenter scales the image to fit
        // inside the ImageView and keeps its aspect ratio.
        GlideApp.with(context).load(bannerImageDetails.get(position).getImageId()).fitCenter().into(myImage);
        view.addView(myImageLayout, 0);

        // This view is the object that destroyItem and isViewFromObject later receive for this
        // position.
        return myImageLayout;


    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // View does not override equals, so this is an identity check between the page view and
        // its key.
        return view.equals(object);
    }



    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }


}

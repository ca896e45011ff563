/*
 * Pages PhotoPrintElement values as inflated canvas layouts, each with forward and back arrows
 * whose taps go to the hosting context through CallBack. The element is attached to its canvas
 * view as the tag. The page view itself serves as the pager's key object, and returning
 * POSITION_NONE means refreshList rebuilds every page.
 */
package com.lormevel.picsy.photoPrint.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.customview.PicsyCanvasBuilder;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;

import java.util.List;

public class CanvasViewPagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    private Context context;
    CallBack callback;
    List<PhotoPrintElement> elementList;

    public CanvasViewPagerAdapter(Context photoPrintEditing, List<PhotoPrintElement>  elementList) {
        this.context = photoPrintEditing;
        // The context must implement CallBack, or this cast throws ClassCastException.
        callback= (CallBack) photoPrintEditing;
        this.elementList = elementList;
        inflater = LayoutInflater.from(photoPrintEditing);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return elementList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.rv_viwepager_canvas, view, false);
        ImageView forward = (ImageView) imageLayout.findViewById(R.id.ivnext);
        ImageView backward = (ImageView) imageLayout.findViewById(R.id.ivback);
        PicsyCanvasBuilder canvas_view = (PicsyCanvasBuilder) imageLayout.findViewById(R.id.editing_canvas);

        // The element is passed to the canvas only through its tag.
        canvas_view.setTag(elementList.get(position));

        // Each listener keeps the index the page was created at, so the callback gets that page's
        // position.
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onNextClick(position);
            }
        });
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onPreviousClick(position);
            }
        });
        // The page must join the container before it is returned, because destroyItem later
        // removes the same view.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object is the inflated view itself, so a page matches only its own layout.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * No paging state is saved or restored, so pages are rebuilt from elementList each time.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Keeps the given list by reference; with POSITION_NONE, every page is torn down and inflated
     * again from it.
     */
    public void refreshList(List<PhotoPrintElement> elementList) {
        this.elementList=elementList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public interface CallBack {
        void onNextClick(int position);

        void onPreviousClick(int position);
    }
}

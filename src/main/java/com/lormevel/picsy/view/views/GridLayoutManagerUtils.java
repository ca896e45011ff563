/*
 * Builds a GridLayoutManager whose column count is the number of whole cells that fit across the
 * screen width. Callers start with with or withTextHeader, may set a cell width, then call
 * getGridManager. In text-header mode, item 0 spans the full row.
 */
package com.lormevel.picsy.view.views;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lormevel.picsy.R;

public class GridLayoutManagerUtils {
    Context context;
    int widthPixels, heightPixels;
    boolean isTextHeader;

    private GridLayoutManagerUtils(Context context) {
        this.context = context;
    }

    public GridLayoutManagerUtils(Context context, boolean isTextHeader) {
        this.context = context;
        this.isTextHeader = isTextHeader;
    }

    public static GridLayoutManagerUtils with(Context context) {
        return new GridLayoutManagerUtils(context);
    }

    public static GridLayoutManagerUtils withTextHeader(Context context) {
        return new GridLayoutManagerUtils(context, true);
    }

    public GridLayoutManagerUtils widthPixels(int widthPixels) {
        this.widthPixels = widthPixels;
        return this;
    }

    public GridLayoutManagerUtils heightPixels(int heightPixels) {
        this.heightPixels = heightPixels;
        return this;
    }

    public GridLayoutManager getGridManager() {
        int neededWidthPixels = getNeededWidthPixels();
        // Example: a 1080-pixel screen with 300-pixel cells gives floor(3.6) = 3 columns. A cell
        // wider than the screen gives 0, which GridLayoutManager rejects, since a span count must
        // be at least 1.
        int column = (int) Math.floor(getTotalWidthPixels() / ((double) neededWidthPixels));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, column);

        if (isTextHeader) {
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // set section column width to full width
                    if (position == 0)
                        return column;
                    else
                        return 1;
                }
            });
        }
        return gridLayoutManager;
    }

    private int getTotalWidthPixels() {
        // The cast requires the stored context to be an Activity.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    private int getNeededWidthPixels() {
        // A cell width of 0 means unset, and falls back to the thumb_image_size dimension.
        return widthPixels == 0 ? getDimensionPixelSize(R.dimen.thumb_image_size) : widthPixels;
    }

    public int getDimensionPixelSize(int id){
        return context.getResources().getDimensionPixelSize(id);
    }
}

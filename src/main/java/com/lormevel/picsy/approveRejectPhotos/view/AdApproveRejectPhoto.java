package com.lormevel.picsy.approveRejectPhotos.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.PendingImageWithRectView;

import java.util.List;

/**
 * Cards of the swipe stack: each pending matched photo with the matched face framed. The adapter
 * keeps the caller's list, so removing the swiped card from it and notifying moves to the next.
 */
public class AdApproveRejectPhoto extends BaseAdapter {

    private final PicsyActivity context;
    private List<Datum> photoList;

    public AdApproveRejectPhoto(PicsyActivity context, List<Datum> photoList) {
        this.context = context;
        this.photoList = photoList;
    }

    public void refreshList(List<Datum> photoList) {
        this.photoList = photoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return photoList.size();
    }

    @Override
    public Datum getItem(int position) {
        return photoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PendingImageWithRectView card = convertView instanceof PendingImageWithRectView
                ? (PendingImageWithRectView) convertView : new PendingImageWithRectView(context);
        card.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        card.setScaleType(ImageView.ScaleType.MATRIX);
        Datum datum = photoList.get(position);
        card.clearData();
        card.setImage(datum.getImageMediumUrl())
                .setThumb(datum.getImageThumbUrl())
                .setImageWidth(datum.getWidth())
                .setImageHeight(datum.getHeight())
                .setElementRect(datum.getRectFace())
                .execute();
        return card;
    }
}

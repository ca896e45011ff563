package com.lormevel.picsy.approveRejectPhotos.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lormevel.picsy.R;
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
        // Inflated into the swipe stack, which gives the card the frame layout params it needs;
        // the card holds the photo and the two swipe indicators that onScroll fades in.
        View card = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.rv_pending_approve_photo_card, parent, false);
        PendingImageWithRectView photo = card.findViewById(R.id.ivPendingMatchedPhoto);
        photo.setScaleType(ImageView.ScaleType.MATRIX);
        Datum datum = photoList.get(position);
        photo.clearData();
        photo.setImage(datum.getImageMediumUrl())
                .setThumb(datum.getImageThumbUrl())
                .setImageWidth(datum.getWidth())
                .setImageHeight(datum.getHeight())
                .setElementRect(datum.getRectFace())
                .execute();
        return card;
    }
}

/*
 * Shows matched photos in a grid RecyclerView whose list mixes Datum photo items with other
 * objects shown as header rows through toString. setNewList replaces the list and decides whether
 * to refresh, onBindViewHolder merges pending favourite changes from PhotoDetailList and the
 * reported-photo set into each Datum before drawing it, and the ViewHolder turns taps, double taps
 * and button clicks into calls on UserPhotoAdapterInterface. Holders read their views from the
 * binding fields filled in by onCreateViewHolder, so each holder must be built right after its own
 * inflate. setWidth must run before holders are created, because the square cell size is fixed at
 * creation.
 */
package com.lormevel.picsy.dashBoardChild.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.PhotoDatum;
import com.lormevel.picsy.databinding.RvListHeaderBinding;
import com.lormevel.picsy.databinding.RvUserPhotoListBinding;
import com.lormevel.picsy.sparkButton.SparkButton;
import com.lormevel.picsy.utils.PhotoDetailList;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.AnimationHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MatchedPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_VIEW_HOLDER = 1;
    private static final int TYPE_HEADER_HOLDER = 2;

    Context context;
    /**
     * Raw list of Datum items and header objects; getItemViewType chooses the row type from each
     * element's class.
     */
    List matchPhotoMap = new ArrayList();
    /**
     * Side length in pixels for each square cell and its thumbnail request; 0 until setWidth is
     * called.
     */
    private int width = 0;
    private Set<String> reportedPhotoSet;
    /**
     * Image ids drawn as selected in addition to each Datum's own selected flag.
     */
    HashSet<String> selectedImage = new HashSet<>();
    RvUserPhotoListBinding rvUserPhotoListBinding;
    RvListHeaderBinding rvUserPhotoHeaderBinding;
    private UserPhotoAdapterInterface userPhotoAdapterInterface;
    PhotoDetailList photoDetailList;

    public MatchedPhotoAdapter(PicsyActivity activity, UserPhotoAdapterInterface userPhotoAdapterInterface, List photoList) {
        this.context = activity;
        this.matchPhotoMap.addAll(photoList);
        this.userPhotoAdapterInterface = userPhotoAdapterInterface;
        photoDetailList = PhotoDetailList.newInstance();
    }

    /**
     * Refreshes only on a detected change: when both lists are non-empty and equal in size, the
     * medium URLs of the first PhotoDatum in each are compared; otherwise any non-empty old or new
     * list counts as new data, and two empty lists do not.
     */
    public void setNewList(List photoList) {
        boolean isNewData = false;
        if (matchPhotoMap.size() > 0 && photoList.size() > 0 && matchPhotoMap.size() == photoList.size()) {
            int newListPosition = photoList.size();
            for (int newPhotoPosition = 0; newPhotoPosition < photoList.size(); newPhotoPosition++) {
                if (photoList.get(newPhotoPosition) instanceof PhotoDatum) {
                    newListPosition = newPhotoPosition;
                    break;
                }
            }
            int oldListPosition = matchPhotoMap.size();
            for (int oldPhotoPosition = 0; oldPhotoPosition < matchPhotoMap.size(); oldPhotoPosition++) {
                if (matchPhotoMap.get(oldPhotoPosition) instanceof PhotoDatum) {
                    oldListPosition = oldPhotoPosition;
                    break;
                }
            }
            // Example: old [header, photoA, photoB] and new [header, photoA2, photoB] are both
            // size 3, so index 1 is compared in each and a different URL on photoA2 triggers a
            // refresh; equal URLs leave the views as drawn even though the list is replaced.
            PhotoDatum oldPhoto = ((PhotoDatum) matchPhotoMap.get(oldListPosition));
            PhotoDatum newPhoto = ((PhotoDatum) photoList.get(newListPosition));

            if (!oldPhoto.getImageMediumUrl().equals(newPhoto.getImageMediumUrl())) {
                isNewData = true;
            }
        } else if (photoList.size() > 0 || matchPhotoMap.size() > 0) {
            isNewData = true;
        }
        // The list is always replaced, even when no refresh is sent.
        matchPhotoMap.clear();
        matchPhotoMap.addAll(photoList);
        if (isNewData) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_VIEW_HOLDER) {
            rvUserPhotoListBinding = DataBindingUtil.inflate(inflater, R.layout.rv_user_photo_list, parent, false);
            // Only photo cells are resized to width by width; header rows keep their inflated
            // size.
            generateLayoutParam(rvUserPhotoListBinding.getRoot());
            return new ViewHolder(rvUserPhotoListBinding.getRoot());
        } else {
            rvUserPhotoHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.rv_list_header, parent, false);
            return new HeaderHolder(rvUserPhotoHeaderBinding.getRoot());

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions beyond the list leave the holder untouched.
        if (matchPhotoMap.size() > position) {
            if (matchPhotoMap.get(position) instanceof Datum) {
                ViewHolder viewHolder = (ViewHolder) holder;

                Datum photoDetail = (Datum) matchPhotoMap.get(position);
                // A pending favourite change for this id is applied to the Datum once and then
                // removed from PhotoDetailList, so later binds use the Datum's own flag.
                if (photoDetailList.containsSelectedImageId(photoDetail.getImageId())) {
                    photoDetailList.removeSelectedImageId(photoDetail.getImageId());
                    ((Datum) matchPhotoMap.get(position)).setIsFavourite(1);
                } else if (photoDetailList.containsUnSelectedImageId(photoDetail.getImageId())) {
                    photoDetailList.removeUnSelectedImageId(photoDetail.getImageId());
                    ((Datum) matchPhotoMap.get(position)).setIsFavourite(0);
                }
                viewHolder.sparkGridAddToFavourite.setVisibility(View.VISIBLE);
                viewHolder.sparkGridAddToFavourite.setChecked(photoDetail.isFavourite());
                // The thumbnail is requested at the cell size; DATA caches only the downloaded
                // bytes on disk.
                GlideApp.with(context)
                        .load(photoDetail.getImageThumbUrl())
                        .override(width, width)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(viewHolder.ivUserPhotos);
                viewHolder.chSelectPhoto.setVisibility(View.GONE);

                // Selected items are drawn shrunk to 0.8 scale, and the flag is written back so
                // the Datum matches what is shown.
                if (photoDetail.isSelected() || selectedImage.contains(photoDetail.getImageId())) {
                    AnimationHelper.scaleView(viewHolder.ivUserPhotos, 0.8f);
                    photoDetail.setSelected(true);
                } else {
                    photoDetail.setSelected(false);
                    AnimationHelper.scaleView(viewHolder.ivUserPhotos, 1f);
                }
                if (photoDetail.isNewMatchedPhoto()) {
                    viewHolder.ivNewPhotoFound.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivNewPhotoFound.setVisibility(View.GONE);
                }
                // The reported key is the image id, or main_imageId when the image id is empty; a
                // match marks the Datum itself as reported, so the icon stays after the set
                // changes.
                if (reportedPhotoSet != null) {
                    String stringPhoto = "";
                    if (!TextUtils.isEmpty(photoDetail.getImageId())) {
                        stringPhoto = photoDetail.getImageId();
                    } else {
                        stringPhoto = photoDetail.getMain_imageId();
                    }
                    if (reportedPhotoSet.contains(stringPhoto)) {
                        ((Datum) matchPhotoMap.get(position)).setReported(1L);

                    }
                }
                viewHolder.ivReportedPhoto.setVisibility(photoDetail.getReported() == 1L ? View.VISIBLE : View.GONE);
                viewHolder.chSelectPhoto.setChecked(photoDetail.isSelected());

            } else {
                HeaderHolder headerHolder = (HeaderHolder) holder;
                // Header rows show the element's toString text.
                headerHolder.lblHeading.setText(matchPhotoMap.get(position).toString());

            }
        }
    }

    @Override
    public int getItemCount() {
        return matchPhotoMap.size();
    }

    /**
     * Kept by reference and read at each bind, so it takes effect for rows bound afterwards.
     */
    public void setReportedPhotoSet(Set<String> hashSet) {
        reportedPhotoSet = hashSet;
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a Datum, and any position in an empty list, is treated as a
        // header.
        if (matchPhotoMap.size() != 0 && matchPhotoMap.get(position) instanceof Datum) {
            return TYPE_VIEW_HOLDER;
        } else {
            return TYPE_HEADER_HOLDER;
        }
    }

    private void generateLayoutParam(View root) {
        // The cast requires the parent RecyclerView's layout manager to have produced
        // GridLayoutManager layout params for the inflated row.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) root
                .getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        root.setLayoutParams(layoutParams);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        CheckedTextView chSelectPhoto;
        SparkButton sparkGridAddToFavourite;
        ImageView ivReportedPhoto, ivNewPhotoFound, ivUserPhotos;
        GestureDetector gestureDetector;

        public ViewHolder(final View itemView) {
            super(itemView);
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapConfirmed(MotionEvent event) {
                    // Nothing is opened at position 0; other positions pass position minus one as
                    // the viewer index, with the Datum's event name, id and current favourite
                    // state.
                    if (getPosition() > 0)
                        userPhotoAdapterInterface.viewImage(getPosition() - 1, ((Datum) matchPhotoMap.get(getPosition())).getEvent_name(), ((Datum) matchPhotoMap.get(getPosition())).getImageId(), sparkGridAddToFavourite.isChecked());
                    return super.onSingleTapConfirmed(event);
                }


                @Override
                public boolean onDoubleTap(MotionEvent event) {
                    // A double tap acts as a click on the favourite button.
                    onClick(sparkGridAddToFavourite);
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    super.onLongPress(e);
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent event) {
                    return true;
                }

                @Override
                public boolean onDown(MotionEvent event) {
                    return true;
                }
            });
            // These come from the binding created by the latest onCreateViewHolder call, which is
            // this holder's own inflate.
            chSelectPhoto = rvUserPhotoListBinding.chSelectPhoto;
            sparkGridAddToFavourite = rvUserPhotoListBinding.sparkGridAddToFavourite;
            ivReportedPhoto = rvUserPhotoListBinding.ivReportedPhoto;
            ivNewPhotoFound = rvUserPhotoListBinding.ivNewPhotoFound;
            ivUserPhotos = rvUserPhotoListBinding.ivUserPhotos;
            chSelectPhoto.setOnClickListener(this);
            sparkGridAddToFavourite.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Every touch is fed to the gesture detector; returning false leaves the
                    // view's normal touch handling in place.
                    gestureDetector.onTouchEvent(event);
                    itemView.performClick();
                    return false;
                }
            });
        }

        @Override
        public void onClick(View view) {
            // Only the tick box and the favourite button are handled; clicks from other views do
            // nothing here.
            switch (view.getId()) {
                case R.id.chSelectPhoto:
                    userPhotoAdapterInterface.userPhotoDeletedTick(getPosition());
                    break;
                case R.id.sparkGridAddToFavourite:
                    // The checked state is read before it is flipped: from unchecked, the
                    // animation plays, the Datum gets isFavourite 1, markAsFavourite receives true
                    // and the button ends checked; from checked, the same steps give 0, false and
                    // unchecked.
                    if (!sparkGridAddToFavourite.isChecked()) {
                        sparkGridAddToFavourite.playAnimation();
                    }
                    ((Datum) matchPhotoMap.get(getPosition())).setIsFavourite(!sparkGridAddToFavourite.isChecked() ? 1 : 0);
                    Datum datum = ((Datum) matchPhotoMap.get(getPosition()));
                    userPhotoAdapterInterface.markAsFavourite(datum.getImageId(), !sparkGridAddToFavourite.isChecked());
                    sparkGridAddToFavourite.setChecked(!sparkGridAddToFavourite.isChecked());
                    break;
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning false leaves the long press unconsumed.
            return false;
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        /**
         * Initialised from the header binding inflated just before this holder is constructed.
         */
        TextView lblHeading = rvUserPhotoHeaderBinding.lblHeading;

        public HeaderHolder(View rootView) {
            super(rootView);

        }
    }

    /**
     * Must be set before cells are created, since generateLayoutParam reads it only then.
     */
    public void setWidth(int width) {
        this.width = width;
    }
}

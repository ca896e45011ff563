/*
 * Photo picker built without a layout file. onCreate reads the limit and the messages from the
 * intent, builds a title, a three-column grid and a Done button, and loads every MediaStore image
 * into photos. Taps on grid cells go through toggle, which edits the shared selection list and
 * then refreshes that cell and the title counter. returnSelection sends the selection back with
 * the album and event ids copied from the incoming intent.
 */
package com.lormevel.picsy.photoSelectionActivity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import LanviNo.ItemComposite;

/**
 * Grid of the device's photos (newest first) to pick one or more from. Done returns the picked
 * photos to the caller as ItemComposite entries under EXTRA_SELECTION_WITH_BUCKET, with the album
 * and event the caller gave.
 */
public class GalleryActivity extends PicsyActivity {

    /**
     * Keys for the request extras and for the result intent; the selection, album id and event id
     * keys are reused on the way back.
     */
    public static final String EXTRA_SELECTION_WITH_BUCKET = "selection_with_bucket";
    public static final String EXTRA_ALBUM_ID = "album_id";
    public static final String EXTRA_EVENT_ID = "event_id";
    public static final String EXTRA_MAX_SELECTION = "max_selection";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_FROM_PROFILE = "from_profile";
    public static final String EXTRA_MAX_REACHED_MSG = "max_reached_msg";
    public static final String EXTRA_EXCEED_MSG = "exceed_msg";

    private static final int SELECTED_COLOR = Color.parseColor("#E91E63");

    /**
     * Loaded once in onCreate; list positions equal adapter positions, so toggle and
     * onBindViewHolder index it directly.
     */
    List<ItemComposite> photos = new ArrayList<>();
    /**
     * Declared as ArrayList because putParcelableArrayListExtra needs one. It keeps picks in tap
     * order, and contains and remove rely on ItemComposite equality.
     */
    ArrayList<ItemComposite> selection = new ArrayList<>();
    int maxSelection;
    String maxReachedMsg;
    String exceedMsg;
    TextView tvTitle;
    RecyclerView rvPhotos;
    Button btnDone;
    PhotoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or non-positive limit becomes 1, e.g. 0 or -3 gives a single-photo picker.
        maxSelection = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_SELECTION, 1));
        maxReachedMsg = getIntent().getStringExtra(EXTRA_MAX_REACHED_MSG);
        exceedMsg = getIntent().getStringExtra(EXTRA_EXCEED_MSG);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tvTitle = new TextView(this);
        tvTitle.setTextSize(18);
        tvTitle.setPadding(24, 24, 24, 24);
        root.addView(tvTitle);
        rvPhotos = new RecyclerView(this);
        // Height 0 with weight 1 lets the grid take all the space left between the title and the
        // button.
        root.addView(rvPhotos, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        btnDone = new Button(this);
        btnDone.setText(android.R.string.ok);
        root.addView(btnDone, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        photos = loadPhotos();
        adapter = new PhotoAdapter();
        rvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhotos.setAdapter(adapter);
        btnDone.setOnClickListener(v -> returnSelection());
        updateTitle();
    }

    private List<ItemComposite> loadPhotos() {
        List<ItemComposite> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        // Newest modified images come first; try-with-resources closes the cursor even when a
        // column lookup throws.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                    // A file Uri from the DATA path is used first. When the path is null, a
                    // content Uri is built from the row id instead, e.g. id 42 gives the images
                    // collection Uri with /42 appended.
                    Uri uri = path != null ? Uri.fromFile(new File(path)) : ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    list.add(new ItemComposite(id, uri, name));
                }
            }
        }
        return list;
    }

    private void updateTitle() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // Shows the count against the limit, e.g. title "Prints" with 2 of 5 picked reads "Prints
        // (2/5)". Done stays disabled while nothing is picked.
        tvTitle.setText((title == null ? "" : title) + " (" + selection.size() + "/" + maxSelection + ")");
        btnDone.setEnabled(!selection.isEmpty());
    }

    /**
     * A tap adds the photo to the selection or takes it out again. At the limit a further photo
     * is refused with the "exceeded" message; reaching the limit shows the "reached" message.
     */
    void toggle(int position) {
        ItemComposite item = photos.get(position);
        if (selection.contains(item)) {
            selection.remove(item);
        } else if (selection.size() >= maxSelection) {
            toast(exceedMsg);
            // Returning here skips the refresh, since nothing changed.
            return;
        } else {
            selection.add(item);
            // The reached message appears only for limits above 1, so a single-photo picker fills
            // silently.
            if (selection.size() == maxSelection && maxSelection > 1) {
                toast(maxReachedMsg);
            }
        }
        adapter.notifyItemChanged(position);
        updateTitle();
    }

    private void returnSelection() {
        // Matches the disabled Done button: an empty selection returns no result.
        if (selection.isEmpty()) {
            return;
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_SELECTION_WITH_BUCKET, selection);
        // Album and event ids are echoed from the request and default to 0 when the caller gave
        // none.
        data.putExtra(EXTRA_ALBUM_ID, getIntent().getLongExtra(EXTRA_ALBUM_ID, 0));
        data.putExtra(EXTRA_EVENT_ID, getIntent().getLongExtra(EXTRA_EVENT_ID, 0));
        setResult(RESULT_OK, data);
        finish();
    }

    class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivPhoto;

            ViewHolder(FrameLayout cell, ImageView ivPhoto) {
                super(cell);
                this.ivPhoto = ivPhoto;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            // Cells are square and one third of the screen width, to match the three columns; e.g.
            // a 1080 px screen gives 360 px cells.
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            cell.setPadding(6, 6, 6, 6);
            ImageView ivPhoto = new ImageView(parent.getContext());
            ivPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(ivPhoto, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            ViewHolder holder = new ViewHolder(cell, ivPhoto);
            // The position is read at click time, not at creation, because recycled holders get
            // bound to other positions.
            cell.setOnClickListener(v -> toggle(holder.getAdapterPosition()));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ItemComposite item = photos.get(position);
            holder.itemView.setContentDescription(item.getImageName());
            // Because of the 6 px padding, the pink background shows as a border around the photo
            // of a picked cell.
            holder.itemView.setBackgroundColor(selection.contains(item) ? SELECTED_COLOR : Color.TRANSPARENT);
            holder.itemView.setSelected(selection.contains(item));
            // Glide loads the Uri asynchronously, tied to this activity's lifecycle.
            GlideApp.with(GalleryActivity.this).load(item.getUri()).centerCrop().into(holder.ivPhoto);
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}

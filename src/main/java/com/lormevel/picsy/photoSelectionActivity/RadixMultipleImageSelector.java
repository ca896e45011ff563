/*
 * Fluent builder. init wraps the calling activity, and each setter stores one option and returns
 * the same object for chaining. open copies every option into GalleryActivity extras and starts it
 * for a result. Nothing is sent before open, so the setters must be called first.
 */
package com.lormevel.picsy.photoSelectionActivity;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens GalleryActivity to pick photos from the device; the caller gets them back in
 * onActivityResult under the request code given here.
 */
public class RadixMultipleImageSelector {

    private final Activity activity;
    /**
     * Stays 0 unless setRequestCode is called; onActivityResult is matched on this value.
     */
    private int requestCode;
    /**
     * One photo by default; GalleryActivity raises any value below 1 to 1.
     */
    private int maxSelection = 1;
    private String title = "";
    private boolean fromProfile;
    private long albumId;
    private String maxSelectionReachedMsg = "";
    private String exceedSelectionMsg = "";

    private RadixMultipleImageSelector(Activity activity) {
        this.activity = activity;
    }

    public static RadixMultipleImageSelector init(Activity activity) {
        return new RadixMultipleImageSelector(activity);
    }

    public RadixMultipleImageSelector setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public RadixMultipleImageSelector setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
        return this;
    }

    public RadixMultipleImageSelector setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Only switches the flag on; the same builder cannot turn it back off.
     */
    public RadixMultipleImageSelector isFromProfile() {
        this.fromProfile = true;
        return this;
    }

    public RadixMultipleImageSelector setAlbumId(long albumId) {
        this.albumId = albumId;
        return this;
    }

    public RadixMultipleImageSelector setMaxSelectionReachedMsg(String maxSelectionReachedMsg) {
        this.maxSelectionReachedMsg = maxSelectionReachedMsg;
        return this;
    }

    public RadixMultipleImageSelector setExceedSelectionMsg(String exceedSelectionMsg) {
        this.exceedSelectionMsg = exceedSelectionMsg;
        return this;
    }

    public void open() {
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra(GalleryActivity.EXTRA_MAX_SELECTION, maxSelection);
        intent.putExtra(GalleryActivity.EXTRA_TITLE, title);
        intent.putExtra(GalleryActivity.EXTRA_FROM_PROFILE, fromProfile);
        // The album id comes back unchanged in the result extras. No event id is sent, so the
        // result carries 0 for it.
        intent.putExtra(GalleryActivity.EXTRA_ALBUM_ID, albumId);
        intent.putExtra(GalleryActivity.EXTRA_MAX_REACHED_MSG, maxSelectionReachedMsg);
        intent.putExtra(GalleryActivity.EXTRA_EXCEED_MSG, exceedSelectionMsg);
        activity.startActivityForResult(intent, requestCode);
    }
}

/*
 * Concrete binding for the picked-card image row: it locates twelve views, stores the BucketImage,
 * and on each rebind hands the image view, the item and the progress bar to
 * CustomBindingAdapter.loadImageStringWithProgressBar. setBucketImage marks bit 0x1 and requests a
 * rebind, and invalidateAll marks 0x2. executeBindings clears the flags under the lock and loads
 * whenever either bit was set.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.base.CustomBindingAdapter;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.view.views.TextViewPlus;

public class RvPickedCardImagesBindingImpl extends RvPickedCardImagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 are found by id, while slot 1 (imageView1) and slot 0 (the root) come from
        // their binding tags, giving 12 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain1, 2);
        sViewsWithIds.put(R.id.rlMain, 3);
        sViewsWithIds.put(R.id.llPickedImage, 4);
        sViewsWithIds.put(R.id.fmAlertImage, 5);
        sViewsWithIds.put(R.id.ivAlert, 6);
        sViewsWithIds.put(R.id.fmRemoveImage, 7);
        sViewsWithIds.put(R.id.lblQuantity, 8);
        sViewsWithIds.put(R.id.view_border, 9);
        sViewsWithIds.put(R.id.prgImage, 10);
        sViewsWithIds.put(R.id.dummyView, 11);
    }
    /**
     * The root RelativeLayout is held privately; the parent's rlMain is slot 3, a different view.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them, so a pending rebind
     * is reported from the start.
     */
    private long mDirtyFlags = -1L;

    public RvPickedCardImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RvPickedCardImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the parent's parameter order, so the slot numbers jump: slot 11
        // comes first, as dummyView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextViewPlus) bindings[8]
            , (CardView) bindings[2]
            , (FrameLayout) bindings[4]
            , (ProgressBar) bindings[10]
            , (RelativeLayout) bindings[3]
            , (View) bindings[9]
            );
        // Clears the binding tags that were used to find the bound views during mapBindings.
        this.imageView1.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any flags with the full-rebind bit, so the scheduled rebind reloads the
            // image.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: id of the bucketImage variable
        if (com.lormevel.picsy.BR.bucketImage == variableId) {
            setBucketImage((BucketImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBucketImage(@Nullable BucketImage bucketImage) {
        this.mBucketImage = bucketImage;
        synchronized(this) {
            // OR keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(com.lormevel.picsy.BR.bucketImage);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and resetting under the lock means a setBucketImage during loading
        // sets a new bit instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BucketImage bucketImage = mBucketImage;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the image
        // loads; with no pending bits nothing reloads.
        if ((dirtyFlags & 0x3L) != 0) {

            // bucketImage may be null here and is passed on as is, together with prgImage.
            CustomBindingAdapter.loadImageStringWithProgressBar(this.imageView1, bucketImage, this.prgImage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside BucketImage are not observed; only a new setBucketImage or invalidateAll
        // reloads the image.
        return false;
    }
}

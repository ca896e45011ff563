/*
 * Concrete binding for a picked-image item: it finds seven id'd views plus the root and loads a
 * BucketImage into imageView1. setVariable routes BR.bucketImage to setBucketImage. That setter
 * stores the image, sets flag 0x1, notifies listeners of the property change and requests a
 * rebind. executeBindings then calls CustomBindingAdapter.loadImageString when flag 0x1 or 0x2 is
 * set and an image is present. Every access to the flag mask synchronizes on the binding, so
 * setters and the rebind pass see a consistent value.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RvPickedImagesBindingImpl extends RvPickedImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so view lookup relies only on the id map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 must match the casts in the private constructor. Slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.fmAlertImage, 1);
        sViewsWithIds.put(R.id.fmRemoveImage, 2);
        sViewsWithIds.put(R.id.imageView1, 3);
        sViewsWithIds.put(R.id.ivAlert, 4);
        sViewsWithIds.put(R.id.llMain1, 5);
        sViewsWithIds.put(R.id.llPickedImage, 6);
        sViewsWithIds.put(R.id.viewBorder, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RvPickedImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RvPickedImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order. For example, slot 5 (llMain1) is cast to CardView and
        // slot 7 (viewBorder) to a plain View, so changing a view's type in the layout requires
        // changing its cast here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, listed as null in the mapping. It forces the image to load on
                // the next pass if one has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.bucketImage and returns false for any other id. A value that is not a
        // BucketImage throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.lormevel.picsy.BR.bucketImage == variableId) {
            setBucketImage((com.lormevel.picsy.imagePickerModule.pojo.BucketImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBucketImage(@Nullable com.lormevel.picsy.imagePickerModule.pojo.BucketImage BucketImage) {
        this.mBucketImage = BucketImage;
        synchronized(this) {
            // Flag 0 marks the image as changed. It is ORed in so that a pending full-rebind flag
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners about BR.bucketImage before the rebind is scheduled.
        notifyPropertyChanged(com.lormevel.picsy.BR.bucketImage);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask under the lock means a setBucketImage call that arrives
            // after this point sets a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        // 0x3L covers both flags. After invalidateAll the mask is 0x2, and 0x2 & 0x3 = 0x2, so the
        // image loads. After setBucketImage it is 0x1, which also passes. A null image skips the
        // load and leaves imageView1 unchanged.
        if ((dirtyFlags & 0x3L) != 0 && mBucketImage != null) {
            com.lormevel.picsy.base.CustomBindingAdapter.loadImageString(this.imageView1, mBucketImage);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bucketImage
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

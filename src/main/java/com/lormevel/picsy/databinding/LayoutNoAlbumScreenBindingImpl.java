/*
 * Concrete binding for the empty-album screen. It maps six views with ids, plus the root, into a
 * seven-slot array and passes them to the parent constructor, each cast to its type. Rebinding is
 * reduced to a dirty flag because the layout binds no variables: invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class LayoutNoAlbumScreenBindingImpl extends LayoutNoAlbumScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 follow these ids, and slot 0 is the root RelativeLayout, hence the size 7
        // passed to mapBindings. For example, btnUploadPhotos sits in slot 6 and is read as the
        // first constructor argument.
        sViewsWithIds.put(R.id.llMainNodata, 1);
        sViewsWithIds.put(R.id.ivEmptyImage, 2);
        sViewsWithIds.put(R.id.llMain, 3);
        sViewsWithIds.put(R.id.lblUploadPhotoEmptyTitle, 4);
        sViewsWithIds.put(R.id.lblUploadPhotoEmptyMessage, 5);
        sViewsWithIds.put(R.id.btnUploadPhotos, 6);
    }

    public LayoutNoAlbumScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutNoAlbumScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.view.views.ButtonPlus) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[5]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );

        // The root is exposed as rlNoData, so its tag is cleared through that field before
        // setRootTag links root to this binding.
        this.rlNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, because there are no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

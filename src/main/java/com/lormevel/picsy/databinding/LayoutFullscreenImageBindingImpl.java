/*
 * Concrete binding for the full-screen image layout. mapBindings fills four slots: the root
 * FrameLayout goes in slot 0 and the three views with ids go in slots 1 to 3. The private
 * constructor then casts these into the parent's fields. With no variables or expressions, binding
 * work reduces to setting and clearing a dirty flag.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class LayoutFullscreenImageBindingImpl extends LayoutFullscreenImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivUserPhotos, prgImageLoading and ivReportedPhoto take slots 1, 2 and 3. The constructor
        // reads bindings[3] as its second argument, ivReportedPhoto, so argument order and slot
        // order differ.
        sViewsWithIds.put(R.id.ivUserPhotos, 1);
        sViewsWithIds.put(R.id.prgImageLoading, 2);
        sViewsWithIds.put(R.id.ivReportedPhoto, 3);
    }

    public LayoutFullscreenImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFullscreenImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.lormevel.picsy.utils.ZoomableImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );

        // Here the root is also the public field flFullScreen, so its tag is cleared through that
        // field before setRootTag links root to this binding.
        this.flFullScreen.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all executeBindings does, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

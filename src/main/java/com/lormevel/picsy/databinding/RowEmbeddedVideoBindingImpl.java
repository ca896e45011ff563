/*
 * Concrete binding for the embedded-video row; it applies the width variable to the root
 * ConstraintLayout and binds nothing else. setWidth sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings consumes whichever bits are set, unboxes the width and
 * calls CustomBindingAdapter.setLayoutWidth on llCon. Every read and write of mDirtyFlags happens
 * inside synchronized(this).
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RowEmbeddedVideoBindingImpl extends RowEmbeddedVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the player view has an id slot. The root llCon takes slot 0, which gives
        // mapBindings its count of 2.
        sViewsWithIds.put(R.id.youtube_player_view, 1);
    }

    public RowEmbeddedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowEmbeddedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[1]
            );
        this.llCon.setTag(null);
        setRootTag(root);
        // invalidateAll assigns 0x2, replacing the all-ones initial value. The first
        // executeBindings therefore sees only the full-rebind bit and still sets llCon's width.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.lormevel.picsy.BR.width == variableId) {
            setWidth((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidth(@Nullable java.lang.Integer Width) {
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lormevel.picsy.BR.width);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor registers zero local fields, so no observed field can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock, so a setWidth arriving after the snapshot sets 0x1
        // again and its rebind is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Width = mWidth;
        int widthReadable0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null width into 0, so setWidth(null) gives llCon a width of 0,
                // while setWidth(480) gives 480.
                widthReadable0 = androidx.databinding.ViewDataBinding.safeUnbox(Width);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lormevel.picsy.base.CustomBindingAdapter.setLayoutWidth(this.llCon, widthReadable0);
        }
    }
    // bit 0 (0x1L): width changed; bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

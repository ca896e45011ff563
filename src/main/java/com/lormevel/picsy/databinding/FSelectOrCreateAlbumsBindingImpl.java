/*
 * Builds the concrete binding for the albums layout by mapping eleven views into slots and passing
 * them to the base constructor in its field order. Slot 0 is the CardView root, and slots 1 to 10
 * come from the id table below. One dirty bit, set at construction, drives a single rebind pass
 * that only clears it.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.EditTextPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

public class FSelectOrCreateAlbumsBindingImpl extends FSelectOrCreateAlbumsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 10; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_upload_screen, 1);
        sViewsWithIds.put(R.id.txt_update_photo_msg, 2);
        sViewsWithIds.put(R.id.rgAlbum, 3);
        sViewsWithIds.put(R.id.rbCreateNew, 4);
        sViewsWithIds.put(R.id.rbExisting, 5);
        sViewsWithIds.put(R.id.txtAlbumTitle, 6);
        sViewsWithIds.put(R.id.spnExistingAlbum, 7);
        sViewsWithIds.put(R.id.llPositiveNeturalButton, 8);
        sViewsWithIds.put(R.id.lblUpdate, 9);
        sViewsWithIds.put(R.id.lblCancel, 10);
    }

    public FSelectOrCreateAlbumsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FSelectOrCreateAlbumsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: lblCancel takes slot 10 and lblUpdate slot 9,
        // and since both are TextView, a swapped index would still cast and bind the wrong label.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[8]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[3]
            , (Spinner) bindings[7]
            , (TextViewPlus) bindings[1]
            , (EditTextPlus) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the root's inflation tag and stores this binding on it, after which invalidateAll
        // queues the first pass.
        this.llMain1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so any invalidation sets mDirtyFlags to exactly 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so clearing the bit ends the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}

/*
 * Concrete binding for a_book_zoom_view. The constructor lets mapBindings walk the inflated tree
 * into a seven-slot array: slot 0 is the root and slots 1 to 6 are the views keyed in
 * sViewsWithIds. It then casts those slots into the parent's fields. The layout binds no
 * variables, so the dirty flag only records that a first pass is still due, and executeBindings
 * just clears it.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.CustomViewPager;
import com.lormevel.picsy.view.views.TextViewPlus;

public class ABookZoomViewBindingImpl extends ABookZoomViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the constructor's casts use these
        // same slot numbers, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llUpparPart, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.lblPageNo, 3);
        sViewsWithIds.put(R.id.lblHelp, 4);
        sViewsWithIds.put(R.id.vpSecondView, 5);
        sViewsWithIds.put(R.id.noInternetConnection, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ABookZoomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ABookZoomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                // binding variables mapped with copied views
                , (TextViewPlus) bindings[4]
                , (TextViewPlus) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (TextViewPlus) bindings[6]
                , (CustomViewPager) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a rebind, which later runs executeBindings and clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, since this layout declares no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Connects the a_create_photo_print view tree to the abstract binding and keeps its nested app-bar
 * binding in step. mapBindings fills a three-slot array from the static tables: 0 is the root
 * LinearLayout, 1 the included custom_actionbar_gallery layout, and 2 the view with id container.
 * Bits in mDirtyFlags, changed only under synchronized(this), track whether a rebind is owed.
 * executeBindings clears them and then runs the app bar's own bindings.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ACreatePhotoPrintBindingImpl extends ACreatePhotoPrintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"custom_actionbar_gallery"},
            new int[] {1},
            new int[] {R.layout.custom_actionbar_gallery});
        sViewsWithIds = new SparseIntArray();
        // container goes to slot 2, which the constructor casts to LinearLayout.
        sViewsWithIds.put(R.id.container, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ACreatePhotoPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ACreatePhotoPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the app bar, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.CustomActionbarGalleryBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the super call, since it reaches appbar through the field that call set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the catch-all flag 1, replacing whatever was pending.
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding has set bits or when the app bar still has its
        // own pending bindings.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ignores every id and value and returns true.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.lormevel.picsy.databinding.CustomActionbarGalleryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.lormevel.picsy.databinding.CustomActionbarGalleryBinding Appbar, int fieldId) {
        // Any other field id returns false and leaves the flags untouched.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}

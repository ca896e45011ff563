/*
 * Concrete binding for the profile photo screen; it has no variables and only coordinates the two
 * included bindings. mapBindings fills three slots: the root at 0 and the included layouts at 1
 * and 2. The children are watched as local fields 0 and 1, so a full change in either one sets the
 * matching dirty bit here. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to both children, so callers only need to deal with this object.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMyProfilephotoBindingImpl extends ActivityMyProfilephotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 3 is the size of the bindings array. Both includes sit under the view in slot 0 and land
        // in slots 1 and 2, in the same order as the names and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout", "content_profile_photos"},
            new int[] {1, 2},
            new int[] {com.lormevel.picsy.R.layout.appbar_layout,
                com.lormevel.picsy.R.layout.content_profile_photos});
        // No view is looked up by id; only the included bindings are exposed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityMyProfilephotoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMyProfilephotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields, one per included binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.lormevel.picsy.databinding.AppbarLayoutBinding) bindings[1]
            , (com.lormevel.picsy.databinding.ContentProfilePhotosBinding) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; bits 0x1 and 0x2 belong to the two children.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the next pass also rewrites everything in the
        // included layouts.
        appbarLayout.invalidateAll();
        contentProfilePhotos.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, since executeBindings runs the
        // children.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentProfilePhotos.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id is reported as set and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so LiveData in an included layout follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appbarLayout.setLifecycleOwner(lifecycleOwner);
        contentProfilePhotos.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is appbarLayout and 1 is contentProfilePhotos; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarLayout((com.lormevel.picsy.databinding.AppbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeContentProfilePhotos((com.lormevel.picsy.databinding.ContentProfilePhotosBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarLayout(com.lormevel.picsy.databinding.AppbarLayoutBinding AppbarLayout, int fieldId) {
        // Only BR._all marks this binding dirty; a change to a single property of the child
        // returns false.
        switch (fieldId) {
            // 0 means all properties changed
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentProfilePhotos(com.lormevel.picsy.databinding.ContentProfilePhotosBinding ContentProfilePhotos, int fieldId) {
        switch (fieldId) {
            // 0 means all properties changed
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read because this binding writes nothing itself; all
            // the work is in the children.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, the app bar first and then the
        // photo content.
        executeBindingsOn(appbarLayout);
        executeBindingsOn(contentProfilePhotos);
    }
    /* flag mapping
        flag 0 (0x1L): appbarLayout
        flag 1 (0x2L): contentProfilePhotos
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for appbar_imagepicker_new, whose CoordinatorLayout root includes an action bar
 * layout and the image picker content. mapBindings places the root at slot 0 and the two nested
 * bindings at slots 1 and 2. Three dirty bits are tracked: 0x1 for content changes, 0x2 for action
 * bar changes and 0x4 for a full refresh. Invalidation, pending checks, lifecycle owner updates
 * and rebinds reach both nested bindings, with the action bar binding handled first.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lormevel.picsy.BR;
import com.lormevel.picsy.R;

public class AppbarImagepickerNewBindingImpl extends AppbarImagepickerNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 1 is custom_actionbar_gallery and slot 2 is content_image_picker_new, following the
        // root's include order. sViewsWithIds stays null because no view is found by id.
        sIncludes.setIncludes(0, 
            new String[] {"custom_actionbar_gallery", "content_image_picker_new"},
            new int[] {1, 2},
            new int[] {R.layout.custom_actionbar_gallery, R.layout.content_image_picker_new});
        sViewsWithIds = null;
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public AppbarImagepickerNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppbarImagepickerNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts cross over: slot 2 (content) fills the first parameter and slot 1 (action bar)
        // the second, matching the superclass constructor. The two local fields make content field
        // 0 and the action bar field 1.
        super(bindingComponent, root, 2
            , (ContentImagePickerNewBinding) bindings[2]
            , (CustomActionbarGalleryBinding) bindings[1]
            );
        // initialize components
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's mapping tag, attaches this binding to root, then invalidates
        // everything so the first bind covers both nested layouts.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit, kept separate from the change bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // Action bar first, then content; hasPendingBindings, setLifecycleOwner and
        // executeBindings use the same order.
        customActionbarGallery.invalidateAll();
        contentImagePickerNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are clear, and it returns at the first
        // nested binding with pending work.
        if (customActionbarGallery.hasPendingBindings()) {
            return true;
        }
        if (contentImagePickerNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings follow the lifecycle owner set on this binding.
        customActionbarGallery.setLifecycleOwner(lifecycleOwner);
        contentImagePickerNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the content binding and field 1 the action bar binding. Any other id is
            // reported as no change.
            case 0 :
                return onChangeContentImagePickerNew((ContentImagePickerNewBinding) object, fieldId);
            case 1 :
                return onChangeCustomActionbarGallery((CustomActionbarGalleryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentImagePickerNew(ContentImagePickerNewBinding ContentImagePickerNew, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // For example, flags at 0 become 0x1 on a BR._all change from the content
                        // layout, and hasPendingBindings then returns true.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCustomActionbarGallery(CustomActionbarGalleryBinding CustomActionbarGallery, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A BR._all change from the action bar ORs in 0x2. Changes to specific
                        // property ids are not handled and return false.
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
            // All bits are cleared under the lock before the nested bindings run, so a change
            // reported during those runs leaves fresh flags instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(customActionbarGallery);
        executeBindingsOn(contentImagePickerNew);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentImagePickerNew
        flag 1 (0x2L): customActionbarGallery
        flag 2 (0x4L): null
    flag mapping end*/
}

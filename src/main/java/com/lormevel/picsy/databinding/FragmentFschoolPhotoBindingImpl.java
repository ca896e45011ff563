/*
 * Maps the school photo layout into a five-slot array and hands the typed views and two included
 * bindings to the parent. Two observable slots track whole-binding changes from the internet-error
 * and no-photo bindings, and each change sets that child's own dirty bit. invalidateAll sets the
 * third bit and invalidates both children. executeBindings clears the bits and then runs each
 * child's pending bindings.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class FragmentFschoolPhotoBindingImpl extends FragmentFschoolPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 covers slots 0 to 4. Names, slots and layouts pair by position, so
        // no_school_photo_found goes to slot 2 and internet_error to slot 1, both inside the
        // ViewFlipper at slot 4. Swapping the slot array would make the casts below fail.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(4, 
            new String[] {"no_school_photo_found", "internet_error"},
            new int[] {2, 1},
            new int[] {R.layout.no_school_photo_found, R.layout.internet_error});
        // Only the RecyclerViewPlus is found by id, at slot 3; the other slots come from the root,
        // the includes and the ViewFlipper.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSchoolPhotoList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFschoolPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFschoolPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching cases 0 and 1 in onFieldChange.
        // bindings[1] must be an InternetErrorBinding because of the include map above.
        super(bindingComponent, root, 2
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[1]
            , (com.lormevel.picsy.databinding.NoSchoolPhotoFoundBinding) bindings[2]
            , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[3]
            , (android.widget.ViewFlipper) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the ViewFlipper's mapping tag, as done for the root above.
        this.vfSchoolPhotoGrid.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-rebind bit; 0x1L and 0x2L are kept for the children.
                mDirtyFlags = 0x4L;
        }
        internetError.invalidateAll();
        noSchoolPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child keeps the whole binding pending even when this binding's own flags are
        // clear.
        if (internetError.hasPendingBindings()) {
            return true;
        }
        if (noSchoolPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps both included bindings on the same lifecycle.
        internetError.setLifecycleOwner(lifecycleOwner);
        noSchoolPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
            case 1 :
                return onChangeNoSchoolPhoto((com.lormevel.picsy.databinding.NoSchoolPhotoFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInternetError(com.lormevel.picsy.databinding.InternetErrorBinding InternetError, int fieldId) {
        // Only BR._all, a change to the whole child, sets the bit; other field ids return false.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoSchoolPhoto(com.lormevel.picsy.databinding.NoSchoolPhotoFoundBinding NoSchoolPhoto, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children are bound after this binding's flags are reset, internetError first and
        // then noSchoolPhoto.
        executeBindingsOn(internetError);
        executeBindingsOn(noSchoolPhoto);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): internetError
        flag 1 (0x2L): noSchoolPhoto
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

/*
 * Finds the views of fragment_gallery_images in one pass over the inflated tree, hands them to the
 * base class, then keeps the three included error layouts in step with this binding. Each included
 * binding is an observed local field, and when one reports a whole change its own bit is set in
 * mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass
 * through to the three children in the same order: internetError, noSharedPhotoError, serverError.
 * The layout has no variables, so executing bindings only drives the children.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class FragmentGalleryImagesBindingImpl extends FragmentGalleryImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots, one per entry in the bindings array. The ViewFlipper in slot 15
        // holds the three includes, whose bindings go to slots 10, 3 and 12. These follow the same
        // order as the layout names and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(15, 
            new String[] {"no_shared_photos_error", "internet_error", "server_error"},
            new int[] {10, 3, 12},
            new int[] {R.layout.no_shared_photos_error, R.layout.internet_error, R.layout.server_error});
        // Maps each R.id value to its bindings index. Slots 0 and 15 are absent because the root
        // and the flipper are found through the tags the constructor later clears. Slots 3, 10 and
        // 12 are absent because the includes fill them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clPhotoView, 1);
        sViewsWithIds.put(R.id.gridview, 2);
        sViewsWithIds.put(R.id.ivShare, 4);
        sViewsWithIds.put(R.id.ivSort, 5);
        sViewsWithIds.put(R.id.lblFolderName, 6);
        sViewsWithIds.put(R.id.llFolderName, 7);
        sViewsWithIds.put(R.id.llNoSharedPhoto, 8);
        sViewsWithIds.put(R.id.llSpinner, 9);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.spnSelectFolder, 13);
        sViewsWithIds.put(R.id.tvSelectedImagesCount, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentGalleryImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must return 16 entries, and the indices cast below must agree with sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, one per included binding, matching cases 0 to 2
        // in onFieldChange. Each cast relies on the slot numbering from the static block; for
        // example, slot 2 must be the RecyclerViewPlus found by R.id.gridview.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[2]
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lormevel.picsy.databinding.NoSharedPhotosErrorBinding) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[12]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ViewFlipper) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The flipper had a tag for lookup, like the root, and it is cleared once the view is
        // mapped.
        this.viewFliiper.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the all-bindings bit above the three child bits, and it replaces
                // the all-ones start value. Each child is invalidated directly because these bits
                // do not reach them.
                mDirtyFlags = 0x8L;
        }
        internetError.invalidateAll();
        noSharedPhotoError.invalidateAll();
        serverError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first source of pending work: this binding's own flags first, then each
        // child in turn.
        if (internetError.hasPendingBindings()) {
            return true;
        }
        if (noSharedPhotoError.hasPendingBindings()) {
            return true;
        }
        if (serverError.hasPendingBindings()) {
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
        // Each included layout gets the same owner, so all of them observe on the same lifecycle.
        internetError.setLifecycleOwner(lifecycleOwner);
        noSharedPhotoError.setLifecycleOwner(lifecycleOwner);
        serverError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 is internetError, 1 is noSharedPhotoError and 2 is
        // serverError. An unknown id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
            case 1 :
                return onChangeNoSharedPhotoError((com.lormevel.picsy.databinding.NoSharedPhotosErrorBinding) object, fieldId);
            case 2 :
                return onChangeServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInternetError(com.lormevel.picsy.databinding.InternetErrorBinding InternetError, int fieldId) {
        // Only BR._all counts as a change. For example, with flags at 0, a whole change from
        // internetError sets them to 0x1 and hasPendingBindings becomes true. A narrower field id
        // returns false.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoSharedPhotoError(com.lormevel.picsy.databinding.NoSharedPhotosErrorBinding NoSharedPhotoError, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs to noSharedPhotoError, and OR-ing keeps any bits other
                    // children have already set.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerError(com.lormevel.picsy.databinding.ServerErrorBinding ServerError, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    // Bit 0x4 belongs to serverError; for example, if 0x1 is already set from
                    // internetError, the flags become 0x5.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so bits set while binding runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No bit is tested here: all three children are run on every pass, in the same order as in
        // invalidateAll.
        executeBindingsOn(internetError);
        executeBindingsOn(noSharedPhotoError);
        executeBindingsOn(serverError);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): internetError
        flag 1 (0x2L): noSharedPhotoError
        flag 2 (0x4L): serverError
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

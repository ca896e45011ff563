/*
 * Fills ContentImagePickerNewBinding from an inflated tree and keeps its three included bindings
 * updated along with it. The static tables tell mapBindings how to fill fourteen slots. Slot 0
 * holds the root FrameLayout, slots 1 and 2 hold the two ViewFlippers that contain the includes,
 * slots 4 to 6 hold the include bindings, and eight id-mapped views fill the rest. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings handle this binding first and then the
 * children, while onFieldChange gives each child its own dirty bit.
 */
package com.lormevel.picsy.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentImagePickerNewBindingImpl extends ContentImagePickerNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, …) places internet_error and server_error, found inside the view in slot
        // 1, into slots 5 and 6. setIncludes(2, …) places layout_book_title, found inside slot 2,
        // into slot 4. The constructor then makes slot 1 viewFlipperParent and slot 2 viewFliiper.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"internet_error", "server_error"},
            new int[] {5, 6},
            new int[] {com.lormevel.picsy.R.layout.internet_error,
                com.lormevel.picsy.R.layout.server_error});
        sIncludes.setIncludes(2, 
            new String[] {"layout_book_title"},
            new int[] {4},
            new int[] {com.lormevel.picsy.R.layout.layout_book_title});
        // The id-mapped views take the remaining slots, 3 and 7 to 13; loadingLayout in slot 3 is
        // cast only to View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.loadingLayout, 3);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblLoadingInformation, 7);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rootView, 8);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llTop, 9);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rvPickedImageList, 10);
        sViewsWithIds.put(com.lormevel.picsy.R.id.container, 11);
        sViewsWithIds.put(com.lormevel.picsy.R.id.shuttle, 12);
        sViewsWithIds.put(com.lormevel.picsy.R.id.noInternetConnectionImage, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ContentImagePickerNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ContentImagePickerNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per include: 0 server error, 1 internet
        // error, 2 book title, matching onFieldChange. The casts follow the superclass parameter
        // order, not slot order, which is why bindings[4] comes first as bookTitleLayout.
        super(bindingComponent, root, 3
                , (com.lormevel.picsy.databinding.LayoutBookTitleBinding) bindings[4]
                , (android.widget.FrameLayout) bindings[11]
                , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[5]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[7]
                , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (RelativeLayout) bindings[8]
                , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ViewFlipper) bindings[2]
                , (android.widget.ViewFlipper) bindings[1]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and both ViewFlippers are absent from sViewsWithIds, so they were found by tag;
        // each tag is cleared once its view is captured.
        this.mboundView0.setTag(null);
        this.viewFliiper.setTag(null);
        this.viewFlipperParent.setTag(null);
        setRootTag(root);
        // This runs after the all-ones initializer of mDirtyFlags, replacing it with 0x8 and
        // invalidating each include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for the whole layout. The child bits 0x1 to 0x4 are dropped here
                // because every child is invalidated just below.
                mDirtyFlags = 0x8L;
        }
        bookTitleLayout.invalidateAll();
        internetError.invalidateAll();
        llServerError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in rebind order (book title, internet error, server error), and
        // the first one with work returns true.
        if (bookTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (internetError.hasPendingBindings()) {
            return true;
        }
        if (llServerError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so nothing is stored and every id is reported as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their observers start and stop with this binding's.
        bookTitleLayout.setLifecycleOwner(lifecycleOwner);
        internetError.setLifecycleOwner(lifecycleOwner);
        llServerError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
            case 1 :
                return onChangeInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
            case 2 :
                return onChangeBookTitleLayout((com.lormevel.picsy.databinding.LayoutBookTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlServerError(com.lormevel.picsy.databinding.ServerErrorBinding LlServerError, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true, which asks the base class for a rebind; any
        // other field id returns false and leaves the flags unchanged.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInternetError(com.lormevel.picsy.databinding.InternetErrorBinding InternetError, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookTitleLayout(com.lormevel.picsy.databinding.LayoutBookTitleBinding BookTitleLayout, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before running the children means a change that arrives mid-pass
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending work immediately inside this pass, in the
        // same order that hasPendingBindings checks them.
        executeBindingsOn(bookTitleLayout);
        executeBindingsOn(internetError);
        executeBindingsOn(llServerError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llServerError
        flag 1 (0x2L): internetError
        flag 2 (0x4L): bookTitleLayout
        flag 3 (0x8L): null
    flag mapping end*/
}

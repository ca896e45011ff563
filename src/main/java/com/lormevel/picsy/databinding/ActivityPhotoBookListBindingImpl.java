/*
 * Binds the photo book list layout: a LinearLayout root whose slots hold a toolbar icon, a
 * ViewFlipper with three included status layouts, a container with the category list include, and
 * a toolbar and two RecyclerViews found by id. The constructor fills an eleven-slot array, passes
 * most slots to the superclass and keeps the rest in private fields. Whole changes from
 * layoutCategory, internetError and serverError set bits 0x1, 0x2 and 0x4, and invalidateAll sets
 * 0x8. executeBindings loads the toolbar icon only when 0x8 is set, then runs all four children's
 * pending bindings.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;
import com.lormevel.picsy.base.CustomBindingAdapter;

public class ActivityPhotoBookListBindingImpl extends ActivityPhotoBookListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root 0, icon 1, vfCategory 2, category_container 3, included layouts 4 to
        // 7, and views found by id 8 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view in slot 2, vfCategory, includes layout_no_data, internet_error and server_error
        // into slots 5, 6 and 7.
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_data", "internet_error", "server_error"},
            new int[] {5, 6, 7},
            new int[] {R.layout.layout_no_data,
                R.layout.internet_error,
                R.layout.server_error});
        // The view in slot 3, category_container, includes rv_category_horizontal into slot 4.
        sIncludes.setIncludes(3, 
            new String[] {"rv_category_horizontal"},
            new int[] {4},
            new int[] {R.layout.rv_category_horizontal});
        // Views with these ids are found by id and stored in slots 8, 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.rvPhotoBookList, 9);
        sViewsWithIds.put(R.id.rvSearchPhotoBookList, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Held here rather than in the superclass; it is invalidated and executed with the others, but
     * onFieldChange has no id for it, so its changes set no bit.
     */
    @NonNull
    private final com.lormevel.picsy.databinding.LayoutNoDataBinding layoutNoData;
    @NonNull
    private final android.widget.LinearLayout category_container;

    public ActivityPhotoBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eleven-element array that the private constructor reads by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three children handled in onFieldChange; each
        // slot is cast to its type, such as slot 6 to InternetErrorBinding and slot 2 to
        // ViewFlipper.
        super(bindingComponent, root, 3
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.lormevel.picsy.databinding.RvCategoryHorizontalBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.ViewFlipper) bindings[2]
            );
        // Binding tags are cleared on the views mapBindings found by tag, slots 0 to 3.
        this.ivToolbarIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutNoData = (com.lormevel.picsy.databinding.LayoutNoDataBinding) bindings[5];
        // Registered as contained here because the superclass constructor does not take this
        // include.
        setContainedBinding(this.layoutNoData);
        this.category_container = (android.widget.LinearLayout) bindings[3];
        this.category_container.setTag(null);
        this.vfCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh and is the only bit that triggers the icon load in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        layoutCategory.invalidateAll();
        layoutNoData.invalidateAll();
        internetError.invalidateAll();
        serverError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each of the four children in turn; the first one
            // with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCategory.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        if (internetError.hasPendingBindings()) {
            return true;
        }
        if (serverError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCategory.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
        internetError.setLifecycleOwner(lifecycleOwner);
        serverError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are layoutCategory, internetError and serverError; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCategory((com.lormevel.picsy.databinding.RvCategoryHorizontalBinding) object, fieldId);
            case 1 :
                return onChangeInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
            case 2 :
                return onChangeServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCategory(com.lormevel.picsy.databinding.RvCategoryHorizontalBinding LayoutCategory, int fieldId) {
        // Only a whole-child change (BR._all) marks the bit; other field ids return false.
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
    private boolean onChangeServerError(com.lormevel.picsy.databinding.ServerErrorBinding ServerError, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes made during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags 0x8 after construction or invalidateAll load the icon; flags 0x2 from an
        // internetError change give 0x2 & 0x8 = 0 and skip it.
        if ((dirtyFlags & 0x8L) != 0) {
            // Passes the icon view and the ic_new_toolbar drawable id to
            // CustomBindingAdapter.loadImage.
            CustomBindingAdapter.loadImage(this.ivToolbarIcon, R.drawable.ic_new_toolbar);
        }
        // Each child's pending bindings run inside this pass, in this order.
        executeBindingsOn(layoutCategory);
        executeBindingsOn(layoutNoData);
        executeBindingsOn(internetError);
        executeBindingsOn(serverError);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for any id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

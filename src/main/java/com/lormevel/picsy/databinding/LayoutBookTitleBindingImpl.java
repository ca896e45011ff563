/*
 * Concrete binding for the book-title layout. It walks the inflated view tree once, collects 25
 * views into an array by slot and hands them to the parent constructor as typed fields. The layout
 * binds no variables or expressions, so rebinding only moves a dirty flag: the constructor and
 * invalidateAll set it, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set. executeBindings writes nothing to the views.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class LayoutBookTitleBindingImpl extends LayoutBookTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // run from 1 to 24 and mapBindings is asked for 25 slots. For example, R.id.rbCreateNew
        // goes to slot 13, and the constructor passes bindings[13] as rbCreateNew. The numbers
        // here and the indexes below must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flYearBookImage, 1);
        sViewsWithIds.put(R.id.ivYearBook, 2);
        sViewsWithIds.put(R.id.ivYearBookOverlay, 3);
        sViewsWithIds.put(R.id.flCalendarH, 4);
        sViewsWithIds.put(R.id.ivCalendarH, 5);
        sViewsWithIds.put(R.id.ivCalendarOverlay, 6);
        sViewsWithIds.put(R.id.tv_photo_title, 7);
        sViewsWithIds.put(R.id.txtBookTitle, 8);
        sViewsWithIds.put(R.id.lblBookHint, 9);
        sViewsWithIds.put(R.id.tv_PhotoCollectionTitle, 10);
        sViewsWithIds.put(R.id.lblPhotoCollection, 11);
        sViewsWithIds.put(R.id.rgAlbum, 12);
        sViewsWithIds.put(R.id.rbCreateNew, 13);
        sViewsWithIds.put(R.id.rbExisting, 14);
        sViewsWithIds.put(R.id.txtAlbumTitle, 15);
        sViewsWithIds.put(R.id.spnExistingAlbum, 16);
        sViewsWithIds.put(R.id.llUserCopy, 17);
        sViewsWithIds.put(R.id.tv_continue_editing, 18);
        sViewsWithIds.put(R.id.rvUserCopy, 19);
        sViewsWithIds.put(R.id.container_selection, 20);
        sViewsWithIds.put(R.id.ivPhotoBookSize, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.llCreateBook, 23);
        sViewsWithIds.put(R.id.tv_create, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutBookTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call, so the whole array is filled before any
        // field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutBookTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view in the layout has another type than the
        // field expects; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[9]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[12]
            , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[19]
            , (android.widget.Spinner) bindings[16]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[18]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[24]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[10]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[7]
            , (com.lormevel.picsy.view.views.EditTextPlus) bindings[15]
            , (com.lormevel.picsy.view.views.EditTextPlus) bindings[8]
            );

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout placed on the root view; setRootTag then stores this binding
        // on root so the library can find the binding from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so an initial binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value during construction; only bit 0x1 is
                // used, and any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variableId; this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock that invalidateAll uses makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for a layout of twenty-two views that declares no bindable variables. The
 * constructor has the library's mapBindings walk the inflated tree into a 22-slot array, using
 * sViewsWithIds to decide each view's slot, with the root at slot 0. It then passes those slots to
 * the parent constructor, cast in that constructor's parameter order. A single dirty bit records a
 * pending rebind: invalidateAll sets it and schedules a rebind, and executeBindings, reached when
 * that rebind runs, only clears it because there is nothing to write into the views.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class LayoutNoUserPhotoUploadedEmptyScreenBindingImpl extends LayoutNoUserPhotoUploadedEmptyScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llMainNodata, 1);
        sViewsWithIds.put(R.id.ivEmptyImage, 2);
        sViewsWithIds.put(R.id.llMain, 3);
        sViewsWithIds.put(R.id.lblUploadPhotoEmptyTitle, 4);
        sViewsWithIds.put(R.id.lblUploadPhotoEmptyMessage, 5);
        sViewsWithIds.put(R.id.btnUploadPhotos, 6);
        sViewsWithIds.put(R.id.llMovEmptyCancel, 7);
        sViewsWithIds.put(R.id.tvEmptyCancel, 8);
        sViewsWithIds.put(R.id.tvEmptyMove, 9);
        sViewsWithIds.put(R.id.txtEmptyInviteUser, 10);
        sViewsWithIds.put(R.id.llEmptyBottomBar, 11);
        sViewsWithIds.put(R.id.llEmptyPendingPhotos, 12);
        sViewsWithIds.put(R.id.ivEmptyPendingPhotos, 13);
        sViewsWithIds.put(R.id.tvEmptyPendingPhotos, 14);
        sViewsWithIds.put(R.id.tvEmptyPendingPhotosCount, 15);
        sViewsWithIds.put(R.id.llEmptyContributors, 16);
        sViewsWithIds.put(R.id.ivEmptyContributors, 17);
        sViewsWithIds.put(R.id.tvEmptyContributors, 18);
        sViewsWithIds.put(R.id.llEmptyInviteFriends, 19);
        sViewsWithIds.put(R.id.ivEmptyInviteFriends, 20);
        sViewsWithIds.put(R.id.tvEmptyInviteFriends, 21);
    }
    /**
     * Starts as -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll runs; after that only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public LayoutNoUserPhotoUploadedEmptyScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 is the highest slot, 21, plus one for the root at slot 0; a lower count
        // would leave the later ids without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutNoUserPhotoUploadedEmptyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false; for example, slot 6 is btnUploadPhotos in the id map and so is cast to
        // ButtonPlus.
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.view.views.ButtonPlus) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[5]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // rlNoData is slot 0, the root; its tag is cleared once mapping has read it, and
        // setRootTag then attaches this binding to root so later lookups on that view return this
        // instance.
        this.rlNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, so hasPendingBindings and
        // executeBindings see each other's updates.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for every id it is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding step; hasPendingBindings then reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

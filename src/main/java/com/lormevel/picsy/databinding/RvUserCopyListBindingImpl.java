/*
 * Fills the user copy list row from a UserSavedDesign by passing the same object to
 * CustomBindingAdapter.loadImage for four images and writing its title to lblBookName. Setting the
 * variable, directly or by id through setVariable, sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. Either bit makes the next executeBindings read mUserData once and push it to all five
 * views. The setters and the rebind pass share mDirtyFlags, so every read and write of it happens
 * under the instance lock.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RvUserCopyListBindingImpl extends RvUserCopyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 6 to 23 are views found by id. Slot 0 holds the root and slots 1 to 5 hold the five
        // views bound in executeBindings, which is why mapBindings is given a size of 24.
        sViewsWithIds.put(R.id.cvYearBookDetail, 6);
        sViewsWithIds.put(R.id.flYearBookImage, 7);
        sViewsWithIds.put(R.id.flCustomView, 8);
        sViewsWithIds.put(R.id.ivCustomYearBook, 9);
        sViewsWithIds.put(R.id.flOfflineView, 10);
        sViewsWithIds.put(R.id.ivYearBookOverlay, 11);
        sViewsWithIds.put(R.id.flPhotoPrintImage, 12);
        sViewsWithIds.put(R.id.ClPhotoPrintImage, 13);
        sViewsWithIds.put(R.id.flPhotoPrintCustomView, 14);
        sViewsWithIds.put(R.id.ivCustomPhotoPrint, 15);
        sViewsWithIds.put(R.id.flCalendarH, 16);
        sViewsWithIds.put(R.id.flCustomView1, 17);
        sViewsWithIds.put(R.id.ivCustomCalendar, 18);
        sViewsWithIds.put(R.id.flOfflineViewCalendar, 19);
        sViewsWithIds.put(R.id.llYearBookPreview, 20);
        sViewsWithIds.put(R.id.lblYearBookPreview, 21);
        sViewsWithIds.put(R.id.flCanvasImage, 22);
        sViewsWithIds.put(R.id.ClCanvasImage, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RvUserCopyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RvUserCopyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView) bindings[18]
            , (com.lormevel.picsy.photoPrint.customview.FrontPicsyCanvasBuilder) bindings[15]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            );
        // These five views and the root were located through their tags, and their tags are
        // cleared here once they are mapped.
        this.ivCalendarH.setTag(null);
        this.ivCanvas.setTag(null);
        this.ivPhotoPrint.setTag(null);
        this.ivYearBook.setTag(null);
        this.lblBookName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned; its bit 0x2 alone makes
        // executeBindings bind, even while mUserData is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.userData is accepted; any other id stores nothing and returns false.
        boolean variableSet = true;
        // 32 is the generated binding id of the userData variable
        if (com.lormevel.picsy.BR.userData == variableId) {
            // The cast throws ClassCastException for a value of another type passed under this id.
            setUserData((com.lormevel.picsy.productList.pojo.UserSavedDesign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable com.lormevel.picsy.productList.pojo.UserSavedDesign UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 from invalidateAll survives, for example 0x2 |
            // 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.userData hear of the change now, but the views change only when
        // executeBindings runs.
        notifyPropertyChanged(com.lormevel.picsy.BR.userData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setUserData that arrives mid-pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataTitle = null;
        com.lormevel.picsy.productList.pojo.UserSavedDesign userData = mUserData;

        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // binding runs with whatever mUserData holds.
        if ((dirtyFlags & 0x3L) != 0) {
                // When userData is null the title stays null, and setText and every loadImage call
                // receive null.
                if (userData != null) {
                    // read userData.title
                    userDataTitle = userData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lormevel.picsy.base.CustomBindingAdapter.loadImage(this.ivCalendarH, userData);
            com.lormevel.picsy.base.CustomBindingAdapter.loadImage(this.ivCanvas, userData);
            com.lormevel.picsy.base.CustomBindingAdapter.loadImage(this.ivPhotoPrint, userData);
            com.lormevel.picsy.base.CustomBindingAdapter.loadImage(this.ivYearBook, userData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblBookName, userDataTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userData
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a profile photos screen whose root is a ViewFlipper holding three included layouts and
 * forty-one views found by id, with no variables or expressions of its own. The static tables tell
 * mapBindings which slot each view and include fills, and the private constructor casts those
 * slots into the superclass fields. The other methods keep one dirty-flag word and forward
 * invalidation, pending checks, the lifecycle owner and execution to mboundView1, the inherited
 * serverError binding and mboundView3.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentProfilePhotosBindingImpl extends ContentProfilePhotosBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 45 to match the slot count given to mapBindings. The single entry says the view in
        // slot 0 contains the three layouts, which take slots 1, 2 and 3 in the order the names
        // and layout ids are listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0, new String[]{"layout_no_data", "internet_error", "server_error"},
                new int[]{1, 2, 3},
                new int[]{com.lormevel.picsy.R.layout.layout_no_data, com.lormevel.picsy.R.layout.internet_error, com.lormevel.picsy.R.layout.server_error});
        // Gives each view id its slot after the root and the includes. For example,
        // R.id.ivCancelFifthPhoto lands in slot 42 and becomes the first ImageView passed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.ll_parent, 4);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llFirstphoto, 5);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivFirstPhotoPreview, 6);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llNoProfileLayout1, 7);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_add_photo_title, 8);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_here, 9);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvMakeProfilePhoto1, 10);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvCount1, 11);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llSecondLayout, 12);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rlSecondPhoto, 13);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivSecondPhoto, 14);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llNoProfileLayout2, 15);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_add_photo, 16);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_here1, 17);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivCancelSecondPhoto, 18);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvMakeProfilePhoto2, 19);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvCount2, 20);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rlThirdPhoto, 21);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivThirdPhoto, 22);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llNoProfileLayout3, 23);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_add_photo1, 24);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_here2, 25);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivCancelThirdPhoto, 26);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvMakeProfilePhoto3, 27);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvCount3, 28);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rlFourthPhoto, 29);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivFourthPhoto, 30);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llNoProfileLayout4, 31);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_add_photo2, 32);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_here3, 33);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivCancelFourthPhoto, 34);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvMakeProfilePhoto4, 35);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvCount4, 36);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rlFifthPhoto, 37);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivFifthPhoto, 38);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llNoProfileLayout5, 39);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_add_photo3, 40);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_here4, 41);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivCancelFifthPhoto, 42);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvMakeProfilePhoto5, 43);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvCount5, 44);
    }

    // include
    @Nullable
    private final com.lormevel.picsy.databinding.ServerErrorBinding mboundView3;
    /**
     * Both this field and mboundView3 above come from slots 1 and 3 in the private constructor,
     * and every forwarding method calls into both.
     */
    @Nullable
    private final com.lormevel.picsy.databinding.LayoutNoDataBinding mboundView1;
    /**
     * Bit 0x1 marks a change in the observed local field 0 and bit 0x2 a full invalidation.
     * Starting at -1 sets every bit, so the binding reads as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root into a 45-slot array driven by sIncludes and sViewsWithIds, which the
     * private constructor unpacks.
     */
    public ContentProfilePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private ContentProfilePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange.
        // The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (com.lormevel.picsy.view.views.SquareFrame) bindings[37]
                , (com.lormevel.picsy.view.views.SquareFrame) bindings[29]
                , (com.lormevel.picsy.view.views.SquareFrame) bindings[13]
                , (com.lormevel.picsy.view.views.SquareFrame) bindings[21]
                , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[2]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[16]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[24]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[32]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[40]
                , (android.widget.TextView) bindings[8]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[11]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[20]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[28]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[36]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[44]
                , (android.widget.TextView) bindings[9]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[17]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[25]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[33]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[41]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[10]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[19]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[27]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[35]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[43]
                , (android.widget.ViewFlipper) bindings[0]
        );
        this.mboundView1 = (com.lormevel.picsy.databinding.LayoutNoDataBinding) bindings[1];
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.vfUserProfilePhoto.setTag(null);
        // setRootTag records this binding on the root view so that later bind calls on that view
        // find this instance.
        setRootTag(root);
        // Called last because it calls into mboundView1, serverError and mboundView3, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. executeBindings
            // treats both alike.
            mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        serverError.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock. The includes are asked only when the word is
            // clear, and the method stops at the first one with work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (serverError.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        serverError.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeServerError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeServerError(com.lormevel.picsy.databinding.InternetErrorBinding ServerError, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true, so that a rebind is
        // requested. Other field ids return false and leave the word alone.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so a change arriving meanwhile sets a fresh bit and
            // shows again in hasPendingBindings.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, executing means running each include's pending bindings
        // in turn.
        executeBindingsOn(mboundView1);
        executeBindingsOn(serverError);
        executeBindingsOn(mboundView3);
    }
    /* flag mapping
        flag 0 (0x1L): ServerError
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is reported as set and nothing is stored.
        return true;
    }
}

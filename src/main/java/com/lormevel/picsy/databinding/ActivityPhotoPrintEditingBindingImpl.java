/*
 * Concrete binding for the photo-print editing layout. It walks the inflated tree once into a
 * 40-slot array, then casts each slot to its widget type and passes it to the parent constructor.
 * sIncludes says that the app_bar layout is included inside the root view and stored at slot 1.
 * sViewsWithIds maps view ids to slots 2 through 39. Dirty bit 0 tracks changes in the app bar
 * child and bit 1 tracks a full invalidation. Because the layout binds no expressions of its own,
 * executeBindings only clears the flags and rebinds the app bar.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ActivityPhotoPrintEditingBindingImpl extends ActivityPhotoPrintEditingBinding {

    /**
     * Tells the tree walk which include tags sit under which parent slot and where their bindings
     * go.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 must equal the slot count passed to mapBindings below (slots 0 to 39), or slot
        // indexes would not line up.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The include lives inside the view at slot 0, and its binding is stored at slot 1, which
        // the constructor reads as appBar.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {com.lormevel.picsy.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must equal the index the constructor casts; for example
        // btn_apply_changes goes to slot 39, and bindings[39] becomes btnApplyChanges.
        sViewsWithIds.put(R.id.vfParentEditing, 2);
        sViewsWithIds.put(R.id.ivback, 3);
        sViewsWithIds.put(R.id.vpCanvas, 4);
        sViewsWithIds.put(R.id.ivnext, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.ll_more, 7);
        sViewsWithIds.put(R.id.llCrop, 8);
        sViewsWithIds.put(R.id.iv_crop, 9);
        sViewsWithIds.put(R.id.txt_crop, 10);
        sViewsWithIds.put(R.id.llFrame, 11);
        sViewsWithIds.put(R.id.iv_frame, 12);
        sViewsWithIds.put(R.id.txt_frame, 13);
        sViewsWithIds.put(R.id.llBackground, 14);
        sViewsWithIds.put(R.id.iv_background, 15);
        sViewsWithIds.put(R.id.txt_background, 16);
        sViewsWithIds.put(R.id.llRotate, 17);
        sViewsWithIds.put(R.id.iv_rotate, 18);
        sViewsWithIds.put(R.id.txt_rotate, 19);
        sViewsWithIds.put(R.id.llFilter, 20);
        sViewsWithIds.put(R.id.iv_filter, 21);
        sViewsWithIds.put(R.id.txt_filter, 22);
        sViewsWithIds.put(R.id.llChangeImage, 23);
        sViewsWithIds.put(R.id.iv_changeImage, 24);
        sViewsWithIds.put(R.id.txt_changeImage, 25);
        sViewsWithIds.put(R.id.llDelete, 26);
        sViewsWithIds.put(R.id.iv_delete, 27);
        sViewsWithIds.put(R.id.txt_delete, 28);
        sViewsWithIds.put(R.id.expand_editing, 29);
        sViewsWithIds.put(R.id.vf_editing, 30);
        sViewsWithIds.put(R.id.rv_frame, 31);
        sViewsWithIds.put(R.id.rv_background, 32);
        sViewsWithIds.put(R.id.rv_filter, 33);
        sViewsWithIds.put(R.id.ll_bottom, 34);
        sViewsWithIds.put(R.id.ivMinus, 35);
        sViewsWithIds.put(R.id.txt_noOfPrints, 36);
        sViewsWithIds.put(R.id.ivPlus, 37);
        sViewsWithIds.put(R.id.btn_apply_to_all, 38);
        sViewsWithIds.put(R.id.btn_apply_changes, 39);
    }
    /**
     * Root ConstraintLayout at slot 0; it has no id, so the parent exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPhotoPrintEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one pass over the view tree, using the include table and
        // id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoPrintEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only the app bar is observed, as field 0 in
        // onFieldChange. Argument order must follow the parent constructor exactly; a swapped
        // index would cast the wrong view.
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.AppBarBinding) bindings[1]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[38]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ViewFlipper) bindings[30]
            , (android.widget.ViewFlipper) bindings[2]
            , (android.view.View) bindings[6]
            , (com.lormevel.picsy.view.views.LockableViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the layout left on the root view, so later tag use by app code
        // does not see it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view finds it instead of mapping
        // again.
        setRootTag(root);
        // Schedules the first binding pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 1 (full invalidation) remains, because the app
                // bar child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts as true if this binding has any dirty bit or if the app bar child
        // still has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and any value and returns true; the value is not stored, since no
        // variable is declared for this layout.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so LiveData observed by the app bar follows this screen's
        // lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.lormevel.picsy.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.lormevel.picsy.databinding.AppBarBinding AppBar, int fieldId) {
        switch (fieldId) {
            // A change to any property of the child sets bit 0 and returns true, which makes the
            // base class request a rebind.
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read because no view here depends on them; only the
            // child needs its own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    /**
     * Starts with every bit set so work reports as pending even before the constructor's
     * invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}

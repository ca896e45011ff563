/*
 * Concrete binding for the print preview screen. Its root is the ViewFlipper itself, in slot 0.
 * Slot 1 is a LinearLayout that contains the included app bar in slot 2, and the grid RecyclerView
 * is in slot 3. It holds no variables, so its dirty mask only signals that work is pending, and
 * every rebind is forwarded to the app bar child. invalidateAll, hasPendingBindings and
 * setLifecycleOwner act on both this binding and appBar.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class APhotoPrintPreviewBindingImpl extends APhotoPrintPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under slot 1, the LinearLayout, not under the root, and its app_bar
        // binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {com.lormevel.picsy.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.rv_photo_print_preview_grid, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public APhotoPrintPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from root, and slot 0 is root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private APhotoPrintPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view, so vfPhotoPrintPreviewGrid and the root are the same
        // ViewFlipper.
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.AppBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ViewFlipper) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tag that mapBindings used to find the root ViewFlipper. setRootTag below then
        // stores this binding on that same view.
        this.vfPhotoPrintPreviewGrid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 maps to no variable and only forces the next rebind. The child's own
                // invalidateAll marks appBar.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind pending in the app bar also makes this binding report pending work.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding observes the same lifecycle as this one.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.lormevel.picsy.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.lormevel.picsy.databinding.AppBarBinding AppBar, int fieldId) {
        // Only a BR._all change of the child sets flag 0. Any other field id returns false and
        // leaves the mask unchanged.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the work is forwarded, so changes made during the pass
            // set fresh bits.
            mDirtyFlags = 0;
        }
        // Runs any bindings still pending in the included app bar during this same pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}

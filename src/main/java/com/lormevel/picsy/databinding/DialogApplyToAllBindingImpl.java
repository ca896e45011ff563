/*
 * Gathers twelve views by id from an inflated layout into a thirteen-slot array, passes them to
 * DialogApplyToAllBinding, and keeps the root LinearLayout for itself. The private constructor
 * must run after mapBindings has filled the array; it then clears the root tag, calls setRootTag
 * and invalidateAll. Its pending state is the single bit 0x1 in mDirtyFlags, which invalidateAll
 * sets before requesting a rebind, hasPendingBindings tests, and executeBindings resets.
 * setVariable and onFieldChange hold nothing to bind, so both return false for any input.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class DialogApplyToAllBindingImpl extends DialogApplyToAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 12 in this map; 0 is taken by the root, so a new id needs slot 13
        // and a larger array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnApplyToAll, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.cbBackground, 3);
        sViewsWithIds.put(R.id.cbFilter, 4);
        sViewsWithIds.put(R.id.cbFrame, 5);
        sViewsWithIds.put(R.id.llBackground, 6);
        sViewsWithIds.put(R.id.llFilter, 7);
        sViewsWithIds.put(R.id.llFrame, 8);
        sViewsWithIds.put(R.id.tvApplyAllTitle, 9);
        sViewsWithIds.put(R.id.tvFilter, 10);
        sViewsWithIds.put(R.id.tvFrame, 11);
        sViewsWithIds.put(R.id.txtBackground, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogApplyToAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots = root at 0 + twelve ids at 1..12; this count and the map above must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogApplyToAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting by slot index assumes each id belongs to a view of the listed type; a missing
        // view leaves its slot null, so the base field receives null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // bindings[0] is the root LinearLayout; its tag is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only defined flag, which executeBindings later clears.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is the same monitor used by invalidateAll and executeBindings, so the read sees
        // their latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, so false is returned for every variableId.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock means a concurrent invalidateAll either lands
            // before the reset and is cleared, or after it and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

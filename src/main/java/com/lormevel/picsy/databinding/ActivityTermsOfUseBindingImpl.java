/*
 * Fills ActivityTermsOfUseBinding from a 3-slot array: the root CoordinatorLayout in slot 0, the
 * included content_term_of_use binding in slot 1 and the toolbar in slot 2. The layout has no
 * variables. This binding's only work is keeping the included binding in step: invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to it, a change it reports sets bit 0x1, and
 * executeBindings clears the flags and runs it.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ActivityTermsOfUseBindingImpl extends ActivityTermsOfUseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;


  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Parent index 0 places the include directly under the root, and it is given slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"content_term_of_use"},
        new int[] {1},
        new int[] {R.layout.content_term_of_use});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
  }
  private long mDirtyFlags = -1L;

  @NonNull
  // views
  private final CoordinatorLayout mboundView0;

  public ActivityTermsOfUseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 covers the root, the include and the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityTermsOfUseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one local field, contentTermOfUse, which onFieldChange knows as id 0.
    super(bindingComponent, root, 1
, (com.lormevel.picsy.databinding.ContentTermOfUseBinding) bindings[1], (com.lormevel.picsy.view.views.ToolBarPlus) bindings[2]
);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is not in the flag mapping. It only makes the dirty set non-zero so that a pass
        // is pending.
        mDirtyFlags = 0x2L;
    }
    contentTermOfUse.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentTermOfUse.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, nothing is stored, and the result is true for any id.
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentTermOfUse.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentTermOfUse((com.lormevel.picsy.databinding.ContentTermOfUseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentTermOfUse(com.lormevel.picsy.databinding.ContentTermOfUseBinding object, int fieldId) {
    // Only a change reported as BR._all sets bit 0x1. Other field ids return false and cause no
    // rebind.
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
        // The flags are cleared before the included binding runs, so a change it reports during
        // that run sets a fresh bit and requests another pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(contentTermOfUse);
  }
  /* flag mapping
      flag 0 (0x1L): contentTermOfUse
    flag mapping end*/
}

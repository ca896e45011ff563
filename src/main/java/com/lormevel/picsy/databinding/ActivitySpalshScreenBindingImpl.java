/*
 * Connects the splash screen layout's views to the fields of ActivitySpalshScreenBinding.
 * mapBindings fills a 3-slot array: the root ConstraintLayout, then two ImageViews found by id.
 * The binding has no variables or observed fields, so its dirty flag only records whether an empty
 * bind pass is pending.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ActivitySpalshScreenBindingImpl extends ActivitySpalshScreenBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;


  static {
    // This layout has no included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is passed as rlSplashscreen and slot 2 as ivLogo in the private constructor.
    sViewsWithIds.put(R.id.rlSplashscreen, 1);
    sViewsWithIds.put(R.id.ivLogo, 2);
  }
  /**
   * All bits start set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  // views
  private final ConstraintLayout mboundView0;

  public ActivitySpalshScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 covers the root plus the two views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivitySpalshScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
, (ImageView) bindings[2], (ImageView) bindings[1]
);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, mapped to the root.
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
        // No view takes a bound value, so a pass only clears the flag.
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): root
    flag mapping end*/
}

/*
 * Fills ActivityStudentProfileBinding from a 7-slot array. Slot 0 is the root RelativeLayout, slot
 * 1 the CoordinatorLayout passed as mainContent, slot 2 the included fragment_profile binding, and
 * slots 3 to 6 the views found by id. The user flows one way: setUser stores it, sets bit 0x2 and
 * requests a rebind. executeBindings then snapshots and clears the flags, pushes the user into
 * fragmentProfile when needed, and runs that binding. A change reported by fragmentProfile sets
 * bit 0x1.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ActivityStudentProfileBindingImpl extends ActivityStudentProfileBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;


  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The included profile layout sits in parent slot 1 and is given slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"fragment_profile"},
        new int[] {2},
        new int[] {R.layout.fragment_profile});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.collapsing_toolbar_child, 4);
    sViewsWithIds.put(R.id.ivUserPic, 5);
    sViewsWithIds.put(R.id.toolbar1, 6);
  }
  private long mDirtyFlags = -1L;

  @NonNull
  // views
  private final RelativeLayout mboundView0;

  public ActivityStudentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityStudentProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one local field, fragmentProfile, which onFieldChange knows as id 0. Slot 1 is
    // passed as mainContent.
    super(bindingComponent, root, 1
, (com.google.android.material.appbar.AppBarLayout) bindings[3], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4], (com.lormevel.picsy.databinding.FragmentProfileBinding) bindings[2]
, (android.widget.ImageView) bindings[5], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1], (com.lormevel.picsy.view.views.ToolBarPlus) bindings[6]
);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mainContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is not in the flag mapping, but it falls inside the 0x6 mask in executeBindings.
        // For example, after this call the flags are 0x4, and 0x4 & 0x6 = 0x4 is non-zero, so the
        // user is pushed to fragmentProfile again even if it has not changed.
        mDirtyFlags = 0x4L;
    }
    fragmentProfile.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (fragmentProfile.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.user is the only variable. Any other id returns false and changes nothing.
        if (com.lormevel.picsy.BR.user == variableId) {
            setUser((com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl User) {
    // The field is written before the flag is raised, so the next executeBindings reads the new
    // value.
    this.mUser = User;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Observers of this binding's user property are told it changed.
    notifyPropertyChanged(com.lormevel.picsy.BR.user);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    fragmentProfile.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFragmentProfile((com.lormevel.picsy.databinding.FragmentProfileBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFragmentProfile(com.lormevel.picsy.databinding.FragmentProfileBinding object, int fieldId) {
    // Only BR._all sets bit 0x1. Since 0x1 & 0x6 = 0, a change inside fragmentProfile alone does
    // not push the user again, and the pass just runs the included binding.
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
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and zeroed under one lock. A setUser that arrives after this sets
        // its bit again and leads to another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl user = mUser;

    // The mask 0x6 joins the user bit (0x2) and the invalidate-all bit (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
        this.fragmentProfile.setUser(user);
    }
    // The included binding runs on every pass, whichever bit was set.
    executeBindingsOn(fragmentProfile);
  }
  /* flag mapping
      flag 0 (0x1L): fragmentProfile
        flag 1 (0x2L): user
    flag mapping end*/
}

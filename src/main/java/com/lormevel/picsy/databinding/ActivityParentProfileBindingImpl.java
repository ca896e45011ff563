/*
 * Binds the parent profile layout, a CoordinatorLayout that includes app_bar and
 * content_parent_profile, and carries one variable, user. setUser stores the value, sets bit 0x4
 * and schedules a rebind; invalidateAll sets 0x8, and whole changes from appBar and
 * contentParentProfile set 0x1 and 0x2. executeBindings snapshots the flags, forwards user to
 * contentParentProfile when 0x4 or 0x8 was set, then runs both children's pending bindings.
 * setVariable is the id-based route to setUser.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class ActivityParentProfileBindingImpl extends ActivityParentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the coordinator at 0, app_bar at 1 and content_parent_profile at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar", "content_parent_profile"},
            new int[] {1, 2},
            new int[] {R.layout.app_bar,
                R.layout.content_parent_profile});
        // Nothing is looked up by id, so all slots come from the root and the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    public ActivityParentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityParentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.lormevel.picsy.databinding.AppBarBinding) bindings[1]
            , (com.lormevel.picsy.databinding.ContentParentProfileBinding) bindings[2]
            );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to locate the coordinator.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 by itself makes executeBindings push user again, because its test mask 0xc
                // contains that bit.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so their own bindings are redone in the next pass.
        appBar.invalidateAll();
        contentParentProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child, so pending work anywhere makes the
            // result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (contentParentProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the generated id of the "user" variable
        if (com.lormevel.picsy.BR.user == variableId) {
            // Only BR.user is accepted; null passes the cast, while a value that is not a
            // UserProfileTbl throws ClassCastException.
            setUser((com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl) variable);
        }
        else {
            // Any other id leaves the state untouched and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl User) {
        // The field is written before the bit is set, and executeBindings reads mUser after taking
        // the flags, so a pass that sees 0x4 also sees this value.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of BR.user are notified, then requestRebind schedules executeBindings.
        notifyPropertyChanged(com.lormevel.picsy.BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        contentParentProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is appBar and 1 is contentParentProfile; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.lormevel.picsy.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeContentParentProfile((com.lormevel.picsy.databinding.ContentParentProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.lormevel.picsy.databinding.AppBarBinding AppBarBinding, int fieldId) {
        // Only a whole-child change (BR._all) sets the bit; other field ids leave the flags
        // unchanged.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentParentProfile(com.lormevel.picsy.databinding.ContentParentProfileBinding ContentParentProfileBinding, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setUser that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl user = mUser;
        // 0xc is 0x4 | 0x8: flags 0x4 after setUser give 0x4 & 0xc = 0x4 and push user, while
        // flags 0x1 after an appBar change give 0 and skip it.
        if ((dirtyFlags & 0xcL) != 0) {
            // The child receives user before its bindings are run below, so the new value is bound
            // in this same pass.
            this.contentParentProfile.setUser(user);
        }
        executeBindingsOn(appBar);
        executeBindingsOn(contentParentProfile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

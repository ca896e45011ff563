/*
 * Binds the notification activity layout, whose root CoordinatorLayout includes the app_bar and
 * content_anotification layouts. Construction maps the inflated views into a three-slot array,
 * hands the two included bindings to the superclass and marks everything dirty. Whole changes
 * reported by either included binding set that child's own bit in mDirtyFlags through
 * onFieldChange. executeBindings clears the flags and then runs the pending bindings of both
 * children, so no value is set on a view here directly.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root coordinator at 0 and the two included layouts at 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The view in slot 0 includes app_bar into slot 1 and content_anotification into slot 2,
        // which is how bindings[1] and bindings[2] receive binding objects instead of plain views.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar", "content_anotification"},
            new int[] {1, 2},
            new int[] {R.layout.app_bar,
                R.layout.content_anotification});
        // No view in this layout is looked up by id, so every slot comes from the root or the
        // include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-element array, which the private constructor
        // then reads by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two included bindings watched through
        // onFieldChange ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.lormevel.picsy.databinding.AppBarBinding) bindings[1]
            , (com.lormevel.picsy.databinding.ContentAnotificationBinding) bindings[2]
            );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find the coordinator in slot 0.
        this.coordinator.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, and this call overwrites them with 0x4
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, while 0x1 and 0x2 are left for the change handlers
                // of appBar and contentNotification.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so later hasPendingBindings and executeBindings calls
        // cover them too.
        appBar.invalidateAll();
        contentNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then each child is asked, so pending
            // work in any child makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (contentNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        contentNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is appBar and 1 is contentNotification; any other id is not handled and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.lormevel.picsy.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeContentNotification((com.lormevel.picsy.databinding.ContentAnotificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.lormevel.picsy.databinding.AppBarBinding AppBarBinding, int fieldId) {
        // Only a change of the whole child (BR._all) marks it dirty; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentNotification(com.lormevel.picsy.databinding.ContentAnotificationBinding ContentAnotificationBinding, int fieldId) {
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
        synchronized(this) {
            // The flags are reset without being read, because all binding work here is delegated
            // to the children.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, inside this pass, rather than
        // on the child's own schedule.
        executeBindingsOn(appBar);
        executeBindingsOn(contentNotification);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for every id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

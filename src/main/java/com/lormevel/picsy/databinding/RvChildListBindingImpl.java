/*
 * Shows a UserProfileTbl in the rv_child_list row: its fullname, school name and standard fill
 * three of the five mapped TextViews. setChildDetails, called directly or through setVariable with
 * BR.childDetails, stores the profile, raises dirty bit 0x1 and requests a rebind; invalidateAll
 * raises bit 0x2 instead. executeBindings then takes and clears the bits under the lock. When
 * either bit is set it reads the three getters and pushes the strings to the views through
 * TextViewBindingAdapter.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RvChildListBindingImpl extends RvChildListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblStudentSchool2, 1);
        sViewsWithIds.put(R.id.textViewPlus2, 2);
        sViewsWithIds.put(R.id.tvClass, 3);
        sViewsWithIds.put(R.id.tvSchoolName, 4);
        // Slots 1 to 5 must follow the order of the superclass constructor's view parameters.
        sViewsWithIds.put(R.id.tvStandard, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RvChildListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvChildListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag after mapping, then setRootTag links this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it is kept apart from 0x1, which marks a new
                // childDetails value.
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
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and returns false.
        if (com.lormevel.picsy.BR.childDetails == variableId) {
            setChildDetails((com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildDetails(@Nullable com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl ChildDetails) {
        this.mChildDetails = ChildDetails;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so a set that follows invalidateAll still leads to a
            // full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change before requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(com.lormevel.picsy.BR.childDetails);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setChildDetails that
            // arrives afterwards raises a fresh bit and leads to another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childDetailsFullname = null;
        java.lang.String childDetailsSchoolName = null;
        java.lang.String childDetailsStandard = null;
        // The field is read once, so both checks below use the same profile even if a new one is
        // set meanwhile.
        com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl childDetails = mChildDetails;

        // Mask 0x3 covers both bits; for example, after invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 = 0x2 is nonzero, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null profile all three strings stay null, and setText receives null for
                // each view.
                if (childDetails != null) {
                    // read childDetails.fullname
                    childDetailsFullname = childDetails.getFullname();
                    // read childDetails.school_name
                    childDetailsSchoolName = childDetails.getSchool_name();
                    // read childDetails.standard
                    childDetailsStandard = childDetails.getStandard();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPlus2, childDetailsFullname);
            // The school name goes to tvSchoolName and the standard to tvStandard; fullname went
            // to textViewPlus2 above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolName, childDetailsSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStandard, childDetailsStandard);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childDetails
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

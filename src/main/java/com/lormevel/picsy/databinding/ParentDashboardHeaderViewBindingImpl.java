/*
 * Shows a child's full name in the lblHiParent text view and keeps it current when a new profile
 * is set. setChildDetails stores the profile, sets dirty bit 0x1, notifies observers and schedules
 * a rebind. executeBindings takes and clears the flags. When the profile bit or the full-refresh
 * bit 0x2 is set, it joins first and last name with a space and sets the text. The two greeting
 * views are only located, never written.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

public class ParentDashboardHeaderViewBindingImpl extends ParentDashboardHeaderViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, lblHiParent, is not listed here, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_greeting_parent, 2);
        sViewsWithIds.put(R.id.tv_greeting_parent_sub, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ParentDashboardHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the unlisted label and the two listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ParentDashboardHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.lblHiParent.setTag("0");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full refresh; the mask 0x3 in executeBindings covers it as well as
                // the profile bit 0x1.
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
        // Only the childDetails id is handled; the cast throws ClassCastException for a value of
        // another type, and unknown ids return false.
        if (com.lormevel.picsy.BR.childDetails == variableId) {
            setChildDetails((UserProfileTbl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildDetails(@Nullable UserProfileTbl ChildDetails) {
        // The field is written before the lock is taken; only the flag update is guarded.
        this.mChildDetails = ChildDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lormevel.picsy.BR.childDetails);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setChildDetails call during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lastNameParentProfileStudentprofileJavaLangStringMFnameStudentProfileJavaLangStringNullName = null;
        java.lang.String firstNameParentProfileStudentprofileJavaLangStringMFnameStudentProfileUserprofile = null;
        java.lang.String lastNameParentProfileStudentprofileJavaLangStringMFnameStudentProfileUserprofile = null;
        com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl childDetails = mChildDetails;
        java.lang.String parentProfileStudentprofileJavaLangStringMFnameStudentProfileJavaLangStringNullName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null profile both names stay null, and Java string joining turns them
                // into the text "null null".
                if (childDetails != null) {
                    // read childDetails.firstname
                    firstNameParentProfileStudentprofileJavaLangStringMFnameStudentProfileUserprofile = childDetails.getFirstname();
                    // read childDetails.lastname
                    lastNameParentProfileStudentprofileJavaLangStringMFnameStudentProfileUserprofile = childDetails.getLastname();
                }


                // read (childDetails.firstname) + (" ")
                lastNameParentProfileStudentprofileJavaLangStringMFnameStudentProfileJavaLangStringNullName = (firstNameParentProfileStudentprofileJavaLangStringMFnameStudentProfileUserprofile) + (" ");
                // read ((childDetails.firstname) + (" ")) + (childDetails.lastname)
                parentProfileStudentprofileJavaLangStringMFnameStudentProfileJavaLangStringNullName = (lastNameParentProfileStudentprofileJavaLangStringMFnameStudentProfileJavaLangStringNullName) + (lastNameParentProfileStudentprofileJavaLangStringMFnameStudentProfileUserprofile);
        }
        // Example: firstname X and lastname Y give "X " and then "X Y"; a null lastname alone
        // gives "X null".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblHiParent, parentProfileStudentprofileJavaLangStringMFnameStudentProfileJavaLangStringNullName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

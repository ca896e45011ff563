/*
 * Concrete binding for the profile-editing layout. It finds 49 views in one pass over the
 * hierarchy, keeps two dirty bits, and copies the user's first name, last name and email into
 * seven text views when bindings execute. setUser stores the profile, sets the user bit and
 * requests a rebind. The runtime later calls executeBindings, which snapshots and clears the bits
 * under the object lock and writes the texts only if either bit was set. No observable objects are
 * tracked, so edits inside the same UserProfileTbl reach the views only after setUser or
 * invalidateAll is called again.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ActivityMyProfileNewBindingImpl extends ActivityMyProfileNewBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 48 of the bindings array. Slots 0 to 7 are absent here
        // because those views carry bound expressions and are found through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBg, 8);
        sViewsWithIds.put(R.id.ivBg, 9);
        sViewsWithIds.put(R.id.total_approved_photo, 10);
        sViewsWithIds.put(R.id.rlMAinUser, 11);
        sViewsWithIds.put(R.id.llVerifyMain, 12);
        sViewsWithIds.put(R.id.llVerifyDetails, 13);
        sViewsWithIds.put(R.id.tvVerifyDetails, 14);
        sViewsWithIds.put(R.id.tv_order_update, 15);
        sViewsWithIds.put(R.id.tv_personal_info, 16);
        sViewsWithIds.put(R.id.llMobileVerification, 17);
        sViewsWithIds.put(R.id.llphn, 18);
        sViewsWithIds.put(R.id.tvMobNo, 19);
        sViewsWithIds.put(R.id.tvMobNoAsterik, 20);
        sViewsWithIds.put(R.id.txtPhn, 21);
        sViewsWithIds.put(R.id.phone_input_layout, 22);
        sViewsWithIds.put(R.id.ll_verifyPhn, 23);
        sViewsWithIds.put(R.id.tv_verifyPhn, 24);
        sViewsWithIds.put(R.id.ivVerifiedPhn, 25);
        sViewsWithIds.put(R.id.viewMobile, 26);
        sViewsWithIds.put(R.id.llEmail, 27);
        sViewsWithIds.put(R.id.tvEmailHint, 28);
        sViewsWithIds.put(R.id.tvEmailHintAsterik, 29);
        sViewsWithIds.put(R.id.ll_verifyEmail, 30);
        sViewsWithIds.put(R.id.tv_verifyEmail, 31);
        sViewsWithIds.put(R.id.ivVerifiedEmail, 32);
        sViewsWithIds.put(R.id.tvFirstnmHint, 33);
        sViewsWithIds.put(R.id.tvFirstnmHintAsterik, 34);
        sViewsWithIds.put(R.id.tvLastNameHint, 35);
        sViewsWithIds.put(R.id.tvLastNameHintAsterik, 36);
        sViewsWithIds.put(R.id.tvGender_name, 37);
        sViewsWithIds.put(R.id.tvGender, 38);
        sViewsWithIds.put(R.id.rgGender, 39);
        sViewsWithIds.put(R.id.rbMale, 40);
        sViewsWithIds.put(R.id.rbFemale, 41);
        sViewsWithIds.put(R.id.tv_title_contact, 42);
        sViewsWithIds.put(R.id.tv_date_of_birth, 43);
        sViewsWithIds.put(R.id.tvDob, 44);
        sViewsWithIds.put(R.id.ivDatePicker, 45);
        sViewsWithIds.put(R.id.llBack, 46);
        sViewsWithIds.put(R.id.tvEdit, 47);
        sViewsWithIds.put(R.id.tvSave, 48);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bit 0x1 means the user changed and bit 0x2 means everything must be rebound. Starting at -1L
     * sets every bit, so the binding counts as pending even before invalidateAll runs. The field
     * is only touched inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityMyProfileNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the size of the bindings array, one more than the highest slot, 48, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private ActivityMyProfileNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields because nothing is watched. Each bindings index must match
        // that view's slot; for example, slot 45 is cast to ImageView for ivDatePicker and slot 8
        // to FrameLayout for llBg.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (com.lormevel.picsy.phoneValidation.PhoneInputLayout) bindings[22]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[14]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[31]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[24]
            , (com.lormevel.picsy.phoneValidation.PhoneTextLayout) bindings[21]
            , (android.view.View) bindings[26]
            );
        // The binding tags are cleared on the views that hold bound expressions; edtEmail is
        // instead given the tag "0".
        this.clMyProfile.setTag(null);
        this.edtEmail.setTag("0");
        this.edtLastName.setTag(null);
        this.etFirstnm.setTag(null);
        // mboundView1 has no public field; it is the private view that shows the full name.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFirstnm.setTag(null);
        this.tvLastName.setTag(null);
        // Marks the root as belonging to this binding, so a later lookup on the same root returns
        // this instance.
        setRootTag(root);
        // Requests the first pass, so the texts are written even if setUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending user bit with the full-rebind
                // bit. executeBindings treats both alike because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the -1L start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than user, so the caller learns the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 31 is the binding id of the "user" variable
        if (com.lormevel.picsy.BR.user == variableId) {
            // The cast throws ClassCastException if the value is not a UserProfileTbl.
            setUser((com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl User) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the user change before the views are refreshed by
        // the rebind below.
        notifyPropertyChanged(com.lormevel.picsy.BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setUser during this pass sets a fresh
            // bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFirstname = null;
        java.lang.String userEmail = null;
        java.lang.String stringConcatMUserFirstnameMUserLastname = null;
        java.lang.String userLastname = null;
        // mUser is read once, so every text in this pass comes from the same profile.
        com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl user = mUser;

        // Mask 0x3 covers the user bit and the full-rebind bit. For example, after a completed
        // pass and one setUser, the flags are 0x1, 0x1 & 0x3 is 1, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, the three strings stay null and the concatenation below yields
                // "null null" for the header, because Java string concatenation writes null as
                // "null".
                if (user != null) {
                    // read user.firstname
                    userFirstname = user.getFirstname();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.lastname
                    userLastname = user.getLastname();
                }


                // read (user.firstname) + (" ")
                stringConcatMUserFirstnameMUserLastname = (userFirstname) + (" ");


                // read ((user.firstname) + (" ")) + (user.lastname)
                stringConcatMUserFirstnameMUserLastname = (stringConcatMUserFirstnameMUserLastname) + (userLastname);
        }
        // The same mask guards the writes. The email goes to both edtEmail and tvEmail, and each
        // name goes to both an edit field and a label.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLastName, userLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstnm, userFirstname);
            // mboundView1 gets the first name, a space and the last name; for example, "Jo" and
            // "Lee" become "Jo Lee".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringConcatMUserFirstnameMUserLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstnm, userFirstname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, userLastname);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}

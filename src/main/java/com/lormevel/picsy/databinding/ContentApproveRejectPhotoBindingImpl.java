/*
 * Concrete binding for content_approve_reject_photo. It locates nineteen slots in the inflated
 * tree, hands them to the abstract parent, and coordinates two included bindings, internetError
 * and layoutNoData. No values of its own are bound, so its work is keeping those children in step.
 * Invalidation, pending checks, lifecycle owners and each bind pass are forwarded to both
 * children. A dirty-bit long guarded by the object's lock records which child reported a change.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lormevel.picsy.BR;
import com.lormevel.picsy.R;

public class ContentApproveRejectPhotoBindingImpl extends ContentApproveRejectPhotoBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Nineteen slots: slot 0 is the root, slots 1 and 2 are the includes inside it, and slots
		// 3 to 18 are the views with ids below.
		sIncludes = new ViewDataBinding.IncludedLayouts(19);
		// The three arrays line up by position: layout_no_data goes to slot 1 and internet_error
		// goes to slot 2, each with its layout id.
		sIncludes.setIncludes(0,
				new String[]{"layout_no_data", "internet_error"},
				new int[]{1, 2},
				new int[]{R.layout.layout_no_data, R.layout.internet_error});
		sViewsWithIds = new SparseIntArray();
		// Slots follow layout order, while the parent constructor takes fields sorted by name, so
		// the indices read back are scattered. For example, btnAccept is stored at 9 and passed as
		// bindings[9] in the first position.
		sViewsWithIds.put(R.id.llContainer, 3);
		sViewsWithIds.put(R.id.flSwingView, 4);
		sViewsWithIds.put(R.id.lblNoPhotosAvailable, 5);
		sViewsWithIds.put(R.id.flingContainer, 6);
		sViewsWithIds.put(R.id.btnReject, 7);
		sViewsWithIds.put(R.id.btnUndo, 8);
		sViewsWithIds.put(R.id.btnAccept, 9);
		sViewsWithIds.put(R.id.llMainMore1, 10);
		sViewsWithIds.put(R.id.llDrawerBackground, 11);
		sViewsWithIds.put(R.id.topDrawer, 12);
		sViewsWithIds.put(R.id.llExpandView, 13);
		sViewsWithIds.put(R.id.ivMorePhotos, 14);
		sViewsWithIds.put(R.id.llMainViewMore, 15);
		sViewsWithIds.put(R.id.llMoreLabel, 16);
		sViewsWithIds.put(R.id.tv_your_photos, 17);
		sViewsWithIds.put(R.id.rvMorePhotos, 18);
	}

	public ContentApproveRejectPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Nineteen must match the highest slot plus one, or mapBindings would have no room for
		// rvMorePhotos at 18.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}
	private ContentApproveRejectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observed fields, matching onFieldChange: local field 0 is internetError and local
		// field 1 is layoutNoData.
		super(bindingComponent, root, 2
				, (com.lormevel.picsy.view.views.ButtonPlus) bindings[9]
				, (com.lormevel.picsy.view.views.ButtonPlus) bindings[7]
				, (com.lormevel.picsy.view.views.ButtonPlus) bindings[8]
				, (android.widget.FrameLayout) bindings[4]
				, (com.lormevel.picsy.view.views.CustomSwipeFlingAdapter) bindings[6]
				, (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[2]
				, (android.widget.ImageView) bindings[14]
				, (com.lormevel.picsy.databinding.LayoutNoDataBinding) bindings[1]
				, (com.lormevel.picsy.view.views.TextViewPlus) bindings[5]
				, (android.widget.FrameLayout) bindings[3]
				, (android.widget.LinearLayout) bindings[11]
				, (android.widget.LinearLayout) bindings[13]
				, (android.widget.FrameLayout) bindings[10]
				, (android.widget.LinearLayout) bindings[15]
				, (android.widget.LinearLayout) bindings[16]
				, (androidx.recyclerview.widget.RecyclerView) bindings[18]
				, (com.lormevel.picsy.view.views.MultipleOrientationSlidingDrawer) bindings[12]
				, (android.widget.TextView) bindings[17]
				, (android.widget.ViewFlipper) bindings[0]
				);
		// The ViewFlipper in slot 0 was found through its tag, which is cleared once the field
		// holds it.
		this.vfUserPendingMatchedPhoto.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x4 is the general refresh bit. Assigning it drops any child bits, which
			// executeBindings would clear anyway.
			mDirtyFlags = 0x4L;
		}
		// Both children are invalidated too, so the next pass rebinds them as well.
		layoutNoData.invalidateAll();
		internetError.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Either child having pending work makes this binding pending. The order of the checks
		// does not change the result.
		if (layoutNoData.hasPendingBindings()) {
			return true;
		}
		if (internetError.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for any id and keeps nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		layoutNoData.setLifecycleOwner(lifecycleOwner);
		internetError.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Ids other than 0 and 1 fall through and return false, so no rebind is requested.
		switch (localFieldId) {
			case 0 :
				return onChangeInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
			case 1 :
				return onChangeLayoutNoData((com.lormevel.picsy.databinding.LayoutNoDataBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeInternetError(com.lormevel.picsy.databinding.InternetErrorBinding InternetError, int fieldId) {
		switch (fieldId) {
			// A whole-binding change of internetError sets bit 0x1 and returns true to request a
			// rebind. Other field ids leave the flags alone.
			case BR._all: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeLayoutNoData(com.lormevel.picsy.databinding.LayoutNoDataBinding LayoutNoData, int fieldId) {
		switch (fieldId) {
			// The same pattern applies to layoutNoData, using bit 0x2.
			case BR._all: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Flags are cleared before the children run, so a change they report during this pass
			// marks the binding dirty again.
			mDirtyFlags = 0;
		}
		// Children run in layoutNoData, then internetError order, and each executes its own
		// pending bindings.
		executeBindingsOn(layoutNoData);
		executeBindingsOn(internetError);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): internetError
        flag 1 (0x2L): layoutNoData
        flag 2 (0x4L): null
    flag mapping end*/
}

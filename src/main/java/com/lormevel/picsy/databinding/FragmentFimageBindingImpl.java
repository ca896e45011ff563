/*
 * Binds the fragment_fimage layout: mapBindings fills five slots, with the root ConstraintLayout
 * found by tag at slot 0 and four child views found by id through sViewsWithIds. The slots are
 * then handed to the base constructor in its parameter order. No variables or local fields exist.
 * mDirtyFlags is set to 0x1 by invalidateAll and zeroed by executeBindings, which binds nothing
 * else.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class FragmentFimageBindingImpl extends FragmentFimageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 4: imagebg to 1, vpBanner to 2, llData to 3 and circleBanner
        // to 4, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imagebg, 1);
        sViewsWithIds.put(R.id.vpBanner, 2);
        sViewsWithIds.put(R.id.llData, 3);
        sViewsWithIds.put(R.id.circleBanner, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFimageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 5: one slot for the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFimageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the base constructor: slot 4 goes first as circleBanner,
        // then slot 0 as conBanner, 1 as imagebg, 3 as llData and 2 as vpBanner.
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.view.views.CircleIndicator) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Only the root was found by tag, so only its tag is cleared; the other four were found by
        // id.
        this.conBanner.setTag(null);
        // Keeps this binding on the root so that bind on that view later returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}

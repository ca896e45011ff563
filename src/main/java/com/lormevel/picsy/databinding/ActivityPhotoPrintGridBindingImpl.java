/*
 * Concrete binding for the photo-print grid layout. It maps the inflated tree into 19 slots, casts
 * them into the parent's fields, and keeps two id-less views for its own use. One of those is a
 * TextView that shows the selected product's size label. Dirty bit 0 tracks the app bar child, bit
 * 1 tracks productSize and bit 2 tracks a full invalidation. setProductSize sets bit 1 and
 * schedules a pass, and executeBindings reads the flags once to decide whether to rewrite the
 * label before rebinding the child.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ActivityPhotoPrintGridBindingImpl extends ActivityPhotoPrintGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 must equal the slot count given to mapBindings (slots 0 to 18).
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits inside the LinearLayout at slot 1 and its binding is stored at slot 3,
        // which the constructor reads as appBar.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar"},
            new int[] {3},
            new int[] {com.lormevel.picsy.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the constructor's indexes; for example tv_editing_options goes
        // to slot 18, and bindings[18] becomes tvEditingOptions.
        sViewsWithIds.put(R.id.rv_photo_print_grid, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.iv_expand, 6);
        sViewsWithIds.put(R.id.llSize, 7);
        sViewsWithIds.put(R.id.txt_prints, 8);
        sViewsWithIds.put(R.id.txt_set, 9);
        sViewsWithIds.put(R.id.layout_order, 10);
        sViewsWithIds.put(R.id.lblPhotoPrintPrice, 11);
        sViewsWithIds.put(R.id.tv_order_now, 12);
        sViewsWithIds.put(R.id.expand_photo_print_size, 13);
        sViewsWithIds.put(R.id.tv_size, 14);
        sViewsWithIds.put(R.id.rv_sizes, 15);
        sViewsWithIds.put(R.id.frameFirst, 16);
        sViewsWithIds.put(R.id.iv_hint_image, 17);
        sViewsWithIds.put(R.id.tv_editing_options, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Has no id, so it is held privately; executeBindings writes the size label into it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityPhotoPrintGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoPrintGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.AppBarBinding) bindings[3]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ViewFlipper) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The root flipper carries a marker tag like the two inner views, so it is cleared too.
        this.vfPhotoPrintGrid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 sets only the full-invalidation bit; the child is invalidated on
                // the next line by its own call.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.productSize is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.lormevel.picsy.BR.productSize == variableId) {
            setProductSize((com.lormevel.picsy.splashModule.pojo.product.ProductSize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductSize(@Nullable com.lormevel.picsy.splashModule.pojo.product.ProductSize ProductSize) {
        // Stored before the dirty bit is set, so a pass triggered by the flag always sees the new
        // value.
        this.mProductSize = ProductSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's productSize property react, separately from the view
        // refresh.
        notifyPropertyChanged(com.lormevel.picsy.BR.productSize);
        // Only schedules the pass; the label changes later in executeBindings, not in this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so lifecycle-aware data in the app bar follows this screen.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.lormevel.picsy.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.lormevel.picsy.databinding.AppBarBinding AppBar, int fieldId) {
        switch (fieldId) {
            // Any child property change sets bit 0 and returns true so a rebind is requested.
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter call during this pass marks
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lormevel.picsy.splashModule.pojo.product.ProductSize productSize = mProductSize;
        java.lang.String productSizeSizeLabel = null;

        // 0x6 combines bit 1 (productSize) and bit 2 (full invalidation). After setProductSize
        // alone, 0x2 & 0x6 = 0x2, so the label is read. After only an app bar change, 0x1 & 0x6 =
        // 0, so the label is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null product the label stays null and is still passed on, so the TextView
                // is updated with null rather than skipped.
                if (productSize != null) {
                    // read productSize.sizeLabel
                    productSizeSizeLabel = productSize.getSizeLabel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter compares the new text with the current text and skips setText when they
            // match, which avoids needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productSizeSizeLabel);
        }
        // The child binding runs its own pending work last, whichever bits were set here.
        executeBindingsOn(appBar);
    }
    /**
     * Starts with every bit set so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): productSize
        flag 2 (0x4L): null
    flag mapping end*/
}

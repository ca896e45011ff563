/*
 * Fills an order list item. mapBindings gathers the root LinearLayout and sixteen views with ids,
 * and two variables, an order Datum and a ProductListing, drive three labels. Setting a variable
 * stores it, raises its dirty bit and requests a rebind. executeBindings later writes the order's
 * status and total amount into lblOrderStatus and lblOrderTotal, and the product name into
 * lblOrderTitle. Bit 0x1 tracks the order, 0x2 the product listing and 0x4 a full invalidation.
 * Each block of view updates runs only when its variable's bit or the invalidation bit is set.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RvMyOrderListBindingImpl extends RvMyOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sixteen ids map to slots 1 to 16, and slot 0 is the root. Each slot must hold the type
        // its cast below expects.
        sViewsWithIds.put(R.id.cvChangePincode, 1);
        sViewsWithIds.put(R.id.flOrder, 2);
        sViewsWithIds.put(R.id.ivYBOrder, 3);
        sViewsWithIds.put(R.id.ivYBOrder1, 4);
        sViewsWithIds.put(R.id.lblOrderDelivery, 5);
        sViewsWithIds.put(R.id.lblOrderStatus, 6);
        sViewsWithIds.put(R.id.lblOrderTitle, 7);
        sViewsWithIds.put(R.id.lblOrderTotal, 8);
        sViewsWithIds.put(R.id.llDelivery, 9);
        sViewsWithIds.put(R.id.llTrackOrder, 10);
        sViewsWithIds.put(R.id.llYBOrderZoom, 11);
        sViewsWithIds.put(R.id.tvDelivery, 12);
        sViewsWithIds.put(R.id.tvIncludeGst, 13);
        sViewsWithIds.put(R.id.tvPrice, 14);
        sViewsWithIds.put(R.id.tvStatus, 15);
        sViewsWithIds.put(R.id.tvTrackOrder, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RvMyOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RvMyOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit 0x4. executeBindings tests it in both masks, so
                // every bound label is refreshed without the variable bits.
                mDirtyFlags = 0x4L;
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
        // Starts true and becomes false only when the id matches neither variable, so callers can
        // tell whether this layout accepted it.
        boolean variableSet = true;
        if (com.lormevel.picsy.BR.orderdata == variableId) {
            // The cast throws ClassCastException if a non-null value of another type arrives under
            // the orderdata id.
            setOrderdata((com.lormevel.picsy.orderDetails.pojo.orderListing.Datum) variable);
        }
        else if (com.lormevel.picsy.BR.productlisting == variableId) {
            setProductlisting((com.lormevel.picsy.orderDetails.pojo.orderListing.ProductListing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderdata(@Nullable com.lormevel.picsy.orderDetails.pojo.orderListing.Datum Orderdata) {
        // The field is written before the bit is raised, so the rebind that follows sees the new
        // value.
        this.mOrderdata = Orderdata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks for this id before the rebind is queued. The views
        // change only when executeBindings runs.
        notifyPropertyChanged(com.lormevel.picsy.BR.orderdata);
        super.requestRebind();
    }

    public void setProductlisting(@Nullable com.lormevel.picsy.orderDetails.pojo.orderListing.ProductListing Productlisting) {
        this.mProductlisting = Productlisting;
        synchronized(this) {
            // Bit 0x2 marks only the product listing, so the next pass refreshes lblOrderTitle and
            // leaves the order labels alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lormevel.picsy.BR.productlisting);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start null, so a null variable leaves its strings null.
        java.lang.String orderdataOrderStatus = null;
        java.lang.String orderdataTotalAmount = null;
        java.lang.String productlistingProductsName = null;
        com.lormevel.picsy.orderDetails.pojo.orderListing.Datum orderdata = mOrderdata;
        com.lormevel.picsy.orderDetails.pojo.orderListing.ProductListing productlisting = mProductlisting;

        // Mask 0x5 combines the orderdata bit 0x1 with the invalidation bit 0x4. For example,
        // after setOrderdata alone the flags are 0x1: 0x1 & 0x5 is 1, so status and total are
        // read, while 0x1 & 0x6 is 0 and the title read is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null order leaves both strings null, and those nulls are still handed to
                // setText below.
                if (orderdata != null) {
                    // read orderdata.orderStatus
                    orderdataOrderStatus = orderdata.getOrderStatus();
                    // read orderdata.totalAmount
                    orderdataTotalAmount = orderdata.getTotalAmount();
                }
        }
        // Mask 0x6 combines the product listing bit 0x2 with the invalidation bit 0x4. After
        // construction the flags are 0x4, so both this block and the order block run.
        if ((dirtyFlags & 0x6L) != 0) {

                if (productlisting != null) {
                    // read productlisting.productsName
                    productlistingProductsName = productlisting.getProductsName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblOrderStatus, orderdataOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblOrderTotal, orderdataTotalAmount);
        }
        // Runs only when the product listing changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblOrderTitle, productlistingProductsName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderdata
        flag 1 (0x2L): productlisting
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

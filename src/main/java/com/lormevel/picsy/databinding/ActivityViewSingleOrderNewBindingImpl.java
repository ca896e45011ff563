/*
 * Binds an order-detail screen's views to two model objects, a Datum and a ProductListing, and
 * passes binding work on to four included layouts. Each setter stores its model, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits, reads the
 * model getters, and writes text and visibility into the views. The included bindings report their
 * own changes through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to the same four included bindings, and mDirtyFlags is the
 * shared state, guarded by synchronizing on this.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class ActivityViewSingleOrderNewBindingImpl extends ActivityViewSingleOrderNewBinding {

    /**
     * Lists the layouts included in this one: for each parent view slot, the include names, the
     * binding slots they fill and their layout resources, which mapBindings reads while walking
     * the tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 15 to 38, for views that are only looked up by id and that
     * executeBindings never writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 is the total slot count, 0 to 38, and must match the size the public constructor
        // passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The root view in slot 0 holds one include, whose binding goes into slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout"},
            new int[] {11},
            new int[] {R.layout.appbar_layout});
        // The view in slot 1, cast to the ViewFlipper vfSingleOrder, holds three includes filling
        // slots 12, 13 and 14; the names, slots and layouts must line up index by index.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_my_order", "internet_error", "server_error"},
            new int[] {12, 13, 14},
            new int[] {R.layout.layout_no_my_order, R.layout.internet_error, R.layout.server_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flMyOrder, 15);
        sViewsWithIds.put(R.id.flOrder, 16);
        sViewsWithIds.put(R.id.ivYBOrder1, 17);
        sViewsWithIds.put(R.id.ivYBOrder, 18);
        sViewsWithIds.put(R.id.tv_price, 19);
        sViewsWithIds.put(R.id.tv_include_gst, 20);
        sViewsWithIds.put(R.id.llDelivery, 21);
        sViewsWithIds.put(R.id.tv_delivery, 22);
        sViewsWithIds.put(R.id.tv_status, 23);
        sViewsWithIds.put(R.id.tv_date_time, 24);
        sViewsWithIds.put(R.id.lblPlaceOn, 25);
        sViewsWithIds.put(R.id.tv_order_no, 26);
        sViewsWithIds.put(R.id.tv_payment_mode, 27);
        sViewsWithIds.put(R.id.tv_track_order, 28);
        sViewsWithIds.put(R.id.cvPaymentDetail, 29);
        sViewsWithIds.put(R.id.lblPaymentTitle, 30);
        sViewsWithIds.put(R.id.rvOrderPaymentDetail, 31);
        sViewsWithIds.put(R.id.tv_shipping_add, 32);
        sViewsWithIds.put(R.id.lblShippingAddressDetail, 33);
        sViewsWithIds.put(R.id.tv_billing_add, 34);
        sViewsWithIds.put(R.id.lblBillingAddressDetail, 35);
        sViewsWithIds.put(R.id.tv_order_summary, 36);
        sViewsWithIds.put(R.id.rvOrderSummary, 37);
        sViewsWithIds.put(R.id.tv_total, 38);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Walks the inflated tree once to collect all 39 slots, then hands the array to the private
     * constructor, which casts each slot to its field type.
     */
    public ActivityViewSingleOrderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of observed local fields, ids 0 to 3, which
     * onFieldChange treats as the four included bindings. Each cast assumes the view in that slot
     * has exactly that type, so moving or retyping a view in the layout makes a cast fail here.
     */
    private ActivityViewSingleOrderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.lormevel.picsy.databinding.AppbarLayoutBinding) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (com.lormevel.picsy.databinding.LayoutNoMyOrderBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[31]
            , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[37]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[28]
            , (android.widget.ViewFlipper) bindings[1]
            );
        // Views that carry bound expressions were found through their layout tags, and each tag is
        // cleared once its view is held in a field.
        this.cvBillingDetail.setTag(null);
        this.lblOrdeSummaryAmount.setTag(null);
        this.lblOrderDelivery.setTag(null);
        this.lblOrderNo.setTag(null);
        this.lblOrderStatus.setTag(null);
        this.lblOrderTitle.setTag(null);
        this.lblOrderTotal.setTag(null);
        this.lblPaymentMode.setTag(null);
        this.llTrackOrder.setTag(null);
        // Slot 0 is the root CoordinatorLayout, which this class keeps in a private field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vfSingleOrder.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    /**
     * Replaces mDirtyFlags with the full-invalidate bit 0x80 instead of adding it. Both masks in
     * executeBindings include 0x80, so the next pass rebinds both the datum views and the
     * productlisting view. Each included binding is invalidated as well, and then one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        appbarLayout.invalidateAll();
        llNoMyOder.invalidateAll();
        internetError.invalidateAll();
        serverError.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any included one has changes not yet applied,
     * checking this binding's own flags under the lock first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        if (llNoMyOder.hasPendingBindings()) {
            return true;
        }
        if (internetError.hasPendingBindings()) {
            return true;
        }
        if (serverError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable to its setter by BR id and returns false for any other id, so callers can
     * tell whether this layout declares it; a value of the wrong type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lormevel.picsy.BR.date == variableId) {
            setDate((String) variable);
        }
        else if (com.lormevel.picsy.BR.datum == variableId) {
            setDatum((com.lormevel.picsy.orderDetails.pojo.orderListing.Datum) variable);
        }
        else if (com.lormevel.picsy.BR.productlisting == variableId) {
            setProductlisting((com.lormevel.picsy.orderDetails.pojo.orderListing.ProductListing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
    }
    @Override
    public void setDatum(@Nullable com.lormevel.picsy.orderDetails.pojo.orderListing.Datum Datum) {
        this.mDatum = Datum;
        synchronized(this) {
            // 0x20 is the datum bit, one of the two bits in the 0xa0 mask that gates every
            // datum-driven view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.lormevel.picsy.BR.datum);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row lead to a single pass.
        super.requestRebind();
    }
    @Override
    public void setProductlisting(@Nullable com.lormevel.picsy.orderDetails.pojo.orderListing.ProductListing Productlisting) {
        this.mProductlisting = Productlisting;
        synchronized(this) {
            // 0x40 is the productlisting bit; together with 0x80 it forms the 0xc0 mask, which
            // controls only lblOrderTitle.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.lormevel.picsy.BR.productlisting);
        super.requestRebind();
    }

    /**
     * Passes the same owner down to each included binding, so all of them observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbarLayout.setLifecycleOwner(lifecycleOwner);
        llNoMyOder.setLifecycleOwner(lifecycleOwner);
        internetError.setLifecycleOwner(lifecycleOwner);
        serverError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index of the observed field: 0 internetError, 1 appbarLayout, 2
     * serverError, 3 llNoMyOder, each with its own dirty bit from 0x1 to 0x8; any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
            case 1 :
                return onChangeAppbarLayout((com.lormevel.picsy.databinding.AppbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
            case 3 :
                return onChangeLlNoMyOder((com.lormevel.picsy.databinding.LayoutNoMyOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInternetError(com.lormevel.picsy.databinding.InternetErrorBinding InternetError, int fieldId) {
        // Only a change reported for BR._all marks the bit, and any other fieldId is ignored with
        // false; the same rule holds in the three handlers below.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarLayout(com.lormevel.picsy.databinding.AppbarLayoutBinding AppbarLayout, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerError(com.lormevel.picsy.databinding.ServerErrorBinding ServerError, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoMyOder(com.lormevel.picsy.databinding.LayoutNoMyOrderBinding LlNoMyOder, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a new bit and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfDatumOrdersId = null;
        java.lang.Long datumOrdersId = null;
        java.lang.String datumTotalAmount = null;
        java.lang.String productlistingProductsName = null;
        java.lang.String datumTrackingUrl = null;
        java.lang.String datumOrdersDueDate = null;
        int datumBillingCityJavaLangObjectNullViewVISIBLEVIEWGONE = 0;
        com.lormevel.picsy.orderDetails.pojo.orderListing.Datum datum = mDatum;
        int textUtilsIsEmptyDatumTrackingUrlViewGONEViewVISIBLE = 0;
        java.lang.String datumBillingCity = null;
        com.lormevel.picsy.orderDetails.pojo.orderListing.ProductListing productlisting = mProductlisting;
        java.lang.String datumPaymentMethodName = null;
        java.lang.String datumOrderStatus = null;

        // 0xa0 is the datum bit 0x20 plus the full-invalidate bit 0x80, so this block runs after
        // setDatum or invalidateAll.
        if ((dirtyFlags & 0xa0L) != 0) {



                // With a null datum every value stays null: the order number becomes "0" through
                // safeUnbox, both visibility tests give GONE, and the text views receive null.
                if (datum != null) {
                    // read datum.ordersId
                    datumOrdersId = datum.getOrdersId();
                    // read datum.trackingUrl
                    datumTrackingUrl = datum.getTrackingUrl();
                    // read datum.ordersDueDate
                    datumOrdersDueDate = datum.getOrdersDueDate();
                    // read datum.totalAmount
                    datumTotalAmount = datum.getTotalAmount();
                    // read datum.billingCity
                    datumBillingCity = datum.getBillingCity();
                    // read datum.paymentMethodName
                    datumPaymentMethodName = datum.getPaymentMethodName();
                    // read datum.orderStatus
                    datumOrderStatus = datum.getOrderStatus();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(datum.ordersId)
                long androidxDatabindingViewDataBindingSafeUnboxDatumOrdersId = androidx.databinding.ViewDataBinding.safeUnbox(datumOrdersId);
                // read TextUtils.isEmpty(datum.trackingUrl)
                boolean textUtilsIsEmptyDatumTrackingUrl = android.text.TextUtils.isEmpty(datumTrackingUrl);
                // read datum.billingCity != null
                boolean datumBillingCityJavaLangObjectNull = (datumBillingCity) != (null);
            // Records which tracking-URL branch was taken, bit 0x800 when empty and 0x400
            // otherwise, in the local copy only; mDirtyFlags is left unchanged.
            if((dirtyFlags & 0xa0L) != 0) {
                if(textUtilsIsEmptyDatumTrackingUrl) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Same for the billing city: bit 0x200 when it is non-null and 0x100 when it is null,
            // again only in the local copy.
            if((dirtyFlags & 0xa0L) != 0) {
                if(datumBillingCityJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(datum.ordersId))
                stringValueOfDatumOrdersId = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxDatumOrdersId);
                // read (TextUtils.isEmpty(datum.trackingUrl)) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyDatumTrackingUrlViewGONEViewVISIBLE = ((textUtilsIsEmptyDatumTrackingUrl) ? (View.GONE) : (View.VISIBLE));
                // read (datum.billingCity != null) ? View.VISIBLE : View.GONE
                datumBillingCityJavaLangObjectNullViewVISIBLEVIEWGONE = ((datumBillingCityJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xc0 is productlisting 0x40 plus full-invalidate 0x80, so a datum change alone does not
        // rerun this read.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (productlisting != null) {
                    // read productlisting.productsName
                    productlistingProductsName = productlisting.getProductsName();
                }
        }

        // Uses the values read under the same mask above. For example, a datum with ordersId 1052,
        // trackingUrl "" and a non-null billingCity shows "1052" in lblOrderNo, shows
        // cvBillingDetail and hides llTrackOrder.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.cvBillingDetail.setVisibility(datumBillingCityJavaLangObjectNullViewVISIBLEVIEWGONE);
            // totalAmount feeds both lblOrdeSummaryAmount and lblOrderTotal, so the two always
            // show the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblOrdeSummaryAmount, datumTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblOrderDelivery, datumOrdersDueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblOrderNo, stringValueOfDatumOrdersId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblOrderStatus, datumOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblOrderTotal, datumTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPaymentMode, datumPaymentMethodName);
            // TextUtils.isEmpty treats both null and "" as empty, so either one hides the
            // track-order row.
            this.llTrackOrder.setVisibility(textUtilsIsEmptyDatumTrackingUrlViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblOrderTitle, productlistingProductsName);
        }
        // Runs each included binding's pending work after this binding's own views are set, on
        // every pass whichever bits were dirty.
        executeBindingsOn(appbarLayout);
        executeBindingsOn(llNoMyOder);
        executeBindingsOn(internetError);
        executeBindingsOn(serverError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): internetError
        flag 1 (0x2L): appbarLayout
        flag 2 (0x4L): serverError
        flag 3 (0x8L): llNoMyOder
        flag 4 (0x10L): date
        flag 5 (0x20L): datum
        flag 6 (0x40L): productlisting
        flag 7 (0x80L): null
        flag 8 (0x100L): datum.billingCity != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): datum.billingCity != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): TextUtils.isEmpty(datum.trackingUrl) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(datum.trackingUrl) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

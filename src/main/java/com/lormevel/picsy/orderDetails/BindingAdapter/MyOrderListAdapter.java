/*
 * RecyclerView adapter that shows a list of orders, one data-bound row per Datum. Rows are
 * inflated from rv_my_order_list, and their fixed labels are filled from MobileConstantUtility
 * when each holder is created. On bind, the row gets the order and its first product as binding
 * variables, shows or hides the tracking and delivery rows, and loads the first product's
 * thumbnail through Glide. Clicks on a row go back to the hosting activity through
 * MyOrderListAdapterInterface, so the activity passed in must implement that interface.
 */
package com.lormevel.picsy.orderDetails.BindingAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvMyOrderListBinding;
import com.lormevel.picsy.orderDetails.pojo.orderListing.Datum;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * To show order list inflating my order list view
 */

public class MyOrderListAdapter extends RecyclerView.Adapter<MyOrderListAdapter.ViewHolder> {

    Context context;

    private List<Datum> orderList = new ArrayList<>();
    /**
     * Holds only the most recently inflated binding; each holder keeps its own binding, which is
     * what onBindViewHolder uses.
     */
    RvMyOrderListBinding rvMyOrderListBinding;
    LayoutInflater layoutInflater;
    /**
     * Set by casting the activity in the constructor; it receives every row and tracking click.
     */
    MyOrderListAdapterInterface myOrderListAdapterInterface;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RvMyOrderListBinding binding;

        /**
         * Registers this holder as the click listener for both the track-order row and the whole
         * item view, so one onClick serves both.
         */
        public ViewHolder(RvMyOrderListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.llTrackOrder.setOnClickListener(this);
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A click on the track-order row passes only that order's tracking URL; a click
            // anywhere else on the row passes the whole Datum. The order is looked up by the
            // holder's current adapter position.
            if (view.getId() != R.id.llTrackOrder)
                myOrderListAdapterInterface.itemClick(orderList.get(getAdapterPosition()));
            else
                myOrderListAdapterInterface.onTrackUrlClick(orderList.get(getAdapterPosition()).getTrackingUrl());
        }
    }

    public interface MyOrderListAdapterInterface {
        void itemClick(Datum datum);

        void onTrackUrlClick(String url);
    }

    /**
     * The cast throws ClassCastException if the activity does not implement
     * MyOrderListAdapterInterface. The list is kept by reference, not copied.
     */
    public MyOrderListAdapter(PicsyActivity context, List<Datum> orderList) {
        this.myOrderListAdapterInterface = (MyOrderListAdapterInterface) context;
        this.context = context;
        this.orderList = orderList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflater is created on the first call and reused for later rows.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        rvMyOrderListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.rv_my_order_list, parent, false);
        // These labels do not depend on the order, so they are set once per new holder rather than
        // on every bind.
        rvMyOrderListBinding.tvPrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PRICE));
        rvMyOrderListBinding.tvIncludeGst.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_INCLUDED_GST_ALL_TAXES));
        rvMyOrderListBinding.tvDelivery.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELIVERY));
        rvMyOrderListBinding.tvTrackOrder.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TRACK_ORDER));
        rvMyOrderListBinding.tvStatus.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_STATUS));
        return new ViewHolder(rvMyOrderListBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setOrderdata(orderList.get(position));

        // Binds the first product of the order, so this line needs getOrderproducts to hold at
        // least one entry.
        holder.binding.setProductlisting(orderList.get(position).getOrderproducts().get(0));

        if (!orderList.get(position).isAssignedToPrinter() && !orderList.get(position).isCancel() && !orderList.get(position).isComplete())
            orderList.get(position).isShipped();
        // TextUtils.isEmpty treats both null and "" as empty, so the track-order row appears only
        // when a real URL is present.
        if (!TextUtils.isEmpty(orderList.get(position).getTrackingUrl()))
            holder.binding.llTrackOrder.setVisibility(View.VISIBLE);
        else
            holder.binding.llTrackOrder.setVisibility(View.GONE);
        // The delivery row is hidden only for orders whose status id equals 26; every other status
        // shows it.
        holder.binding.llDelivery.setVisibility(orderList.get(position).getOrdersStatusId() != 26 ? View.VISIBLE : View.GONE);
        // The thumbnail is loaded only when there is a first product with at least one image file.
        if (!(orderList.get(position).getOrderproducts().isEmpty()) && !(orderList.get(position).getOrderproducts().get(0).getImagefiles().isEmpty()))


            GlideApp.with(context).load(orderList.get(position).getOrderproducts().get(0).getImagefiles().get(0).
                    getThumb()).listener(new RequestListener<Drawable>() {
                // Returning false lets Glide carry on with its normal failure handling on the
                // target.
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide set the loaded drawable on the ImageView as
                    // usual.
                    return false;
                }
            }).into(holder.binding.ivYBOrder);
        else
            GlideApp.with(context).clear(holder.binding.ivYBOrder);
    }


    @Override
    public int getItemCount() {
        return orderList.size();
    }


}

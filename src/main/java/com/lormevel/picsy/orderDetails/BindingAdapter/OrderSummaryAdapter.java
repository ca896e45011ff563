/*
 * RecyclerView adapter that lists order price lines, showing each OrderPrice key as a label and
 * its value as the amount.
 */
package com.lormevel.picsy.orderDetails.BindingAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.orderDetails.pojo.orderListing.OrderPrice;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderSummaryAdapter extends RecyclerView.Adapter<OrderSummaryAdapter.ViewHolder> {
    /**
     * Replaced by the list passed to the constructor; it is kept by reference, not copied.
     */
    private List<OrderPrice> orderPriceDetail = new ArrayList<>();
    String message = "";
    Context context;

    public OrderSummaryAdapter(PicsyActivity context, List<OrderPrice> orderPriceDetail) {
        this.context = context;
        this.orderPriceDetail = orderPriceDetail;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.rv_order_summary, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row shows the entry's key on the left label and its value as the amount text.
        holder.lblAmountName.setText(orderPriceDetail.get(position).getKey());
        holder.lblAmount.setText(orderPriceDetail.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // Reports one fewer than the list size, so the last price entry is never shown. For
        // example, with four entries, rows 0 to 2 are displayed.
        return orderPriceDetail.size() - 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView lblAmountName, lblAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            // The two TextViews are looked up once per holder and reused on every bind.
            lblAmountName = itemView.findViewById(R.id.lblAmountName);
            lblAmount = itemView.findViewById(R.id.lblAmount);
        }
    }
}

/*
 * RecyclerView adapter that lists payment detail lines. Each PaymentDetail key is shown as a label
 * and its value as the amount in rows inflated from rv_payment_detail_summary.
 */
package com.lormevel.picsy.orderDetails.BindingAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.orderDetails.pojo.orderListing.PaymentDetail;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

public class PaymentDetailSummaryAdapter extends RecyclerView.Adapter<PaymentDetailSummaryAdapter.ViewHolder> {
    private List<PaymentDetail> orderPriceDetail = new ArrayList<>();
    String message = "";
    Context context;

    public PaymentDetailSummaryAdapter(PicsyActivity context, List<PaymentDetail> orderPriceDetail) {
        this.context = context;
        // The list is kept by reference, so later changes to it appear only after the adapter is
        // notified.
        this.orderPriceDetail = orderPriceDetail;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, as the adapter contract needs.
        View v = LayoutInflater.from(context).inflate(R.layout.rv_payment_detail_summary, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.lblAmountName.setText(orderPriceDetail.get(position).getKey());
        holder.lblAmount.setText(orderPriceDetail.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // Every entry is shown, including the last, unlike the order summary adapter, which shows
        // one fewer.
        return orderPriceDetail.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView lblAmountName, lblAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once here so that binding only sets text.
            lblAmountName = itemView.findViewById(R.id.lblAmountName);
            lblAmount = itemView.findViewById(R.id.lblAmount);
        }
    }
}

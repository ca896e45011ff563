/*
 * Shows each map entry as a two-line row, key on top and value below, in the map's iteration
 * order, which for a LinkedHashMap is insertion order. The entries are copied into a list once, in
 * the constructor, so later changes to the map are not shown and nothing here refreshes them.
 */
package com.lormevel.picsy.accountmodule.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the label/value rows of a profile in the map's order. A row whose value is "H" is a
 * section header: its label is shown in bold and it has no value.
 */
public class CustomRecycleViewAdapter extends RecyclerView.Adapter<CustomRecycleViewAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<Map.Entry<String, String>> rows;

    public CustomRecycleViewAdapter(Context context, LinkedHashMap<String, String> list) {
        this.inflater = LayoutInflater.from(context);
        // Position n is the nth entry. Example: {"School":"H","Grade":"5"} gives a bold "School"
        // header at position 0 and "Grade" over "5" at position 1.
        this.rows = new ArrayList<>(list.entrySet());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Map.Entry<String, String> row = rows.get(position);
        // Calling equals on the literal makes a null value count as a plain row instead of
        // throwing.
        boolean isHeader = "H".equals(row.getValue());
        holder.lblKey.setText(row.getKey());
        holder.lblKey.setTypeface(null, isHeader ? Typeface.BOLD : Typeface.NORMAL);
        holder.lblValue.setText(isHeader ? "" : row.getValue());
        // Typeface and visibility are set on every bind, because a recycled view keeps whatever an
        // earlier row set.
        holder.lblValue.setVisibility(isHeader ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView lblKey;
        TextView lblValue;

        ViewHolder(View itemView) {
            super(itemView);
            lblKey = itemView.findViewById(android.R.id.text1);
            lblValue = itemView.findViewById(android.R.id.text2);
        }
    }
}

/*
 * Lists report reasons for a wrongly matched photo, drawing the label of each ReportWrongDatum
 * into an rv_event_list row. The holder takes its text view from the binding that
 * onCreateViewHolder inflated just before building it.
 */
package com.lormevel.picsy.dashBoardChild.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.pojo.ReportWrongPhoto.ReportWrongDatum;
import com.lormevel.picsy.databinding.RvEventListBinding;

import java.util.ArrayList;
import java.util.List;

public class ReportWrongMatchPhotoAdapter extends RecyclerView.Adapter<ReportWrongMatchPhotoAdapter.ViewHolder> {

    private List<ReportWrongDatum> reportPhotoComment = new ArrayList<>();
    RvEventListBinding binding;
    String message="";
    Context context;

    public ReportWrongMatchPhotoAdapter( Context context, List<ReportWrongDatum> reportPhotoComment) {
        super();
        this.context = context;
        // The caller's list is kept by reference, replacing the empty default, so its size and
        // labels are read at each count and bind.
        this.reportPhotoComment = reportPhotoComment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater= LayoutInflater.from(context);
        binding= DataBindingUtil.inflate(layoutInflater, R.layout.rv_event_list, parent, false);
        return new ViewHolder(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(@NonNull ReportWrongMatchPhotoAdapter.ViewHolder holder, int positon) {
        ReportWrongMatchPhotoAdapter.ViewHolder viewHolder = holder;
       // Only the label is shown; rows have no click handling here.
       viewHolder.lblEventName.setText(reportPhotoComment.get(positon).getLabel());
    }


    @Override
    public int getItemCount() {
        return reportPhotoComment.size();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder {
        /**
         * Read at construction from the adapter's binding field, which onCreateViewHolder sets to
         * this row just before.
         */
        TextView lblEventName=binding.lblEventName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }


    }


}

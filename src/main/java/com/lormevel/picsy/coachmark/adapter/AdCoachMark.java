/*
 * Shows a list of coach marks as alternating right- and left-aligned rows, each with an icon, a
 * title and a subtitle. getItemViewType picks the layout from the position's parity, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then casts the holder back
 * using the same parity rule and fills it through the shared ViewHolder fields.
 */
package com.lormevel.picsy.coachmark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.coachmark.pojo.CoachMark;
import com.lormevel.picsy.databinding.RvLeftCoachmarkBinding;
import com.lormevel.picsy.databinding.RvRightCoachmarkBinding;

import java.util.ArrayList;
import java.util.List;

public class AdCoachMark extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * The constructor replaces this with the caller's list, which is held by reference and not
     * copied.
     */
    List<CoachMark> coachMarkList= new ArrayList<>();
    Context context;
    /**
     * getItemViewType returns these and onCreateViewHolder tests them: odd positions are left rows
     * and even positions are right rows.
     */
    public static final int TYPE_LEFT=1;
    public static final int TYPE_RIGHT=2;
    public AdCoachMark(Context context, List<CoachMark> list)
    {
        this.coachMarkList = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflate = LayoutInflater.from(context);
        // 1 is TYPE_LEFT. getItemViewType only ever returns 1 or 2, so every other case falls
        // through to the right layout.
        if(viewType==1)
        {
            RvLeftCoachmarkBinding leftCoachmarkBinding = DataBindingUtil.inflate(inflate,R.layout.rv_left_coachmark,parent,false);
            return new LeftViewHolder(leftCoachmarkBinding);
        }
        RvRightCoachmarkBinding rightCoachmarkBinding = DataBindingUtil.inflate(inflate,R.layout.rv_right_coachmark,parent,false);
        return new RightViewHolder(rightCoachmarkBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
     ViewHolder vh;
     // This must follow the same parity rule as getItemViewType, or the cast fails with
     // ClassCastException. For four items, positions 0 and 2 hold a RightViewHolder, and 1 and 3
     // hold a LeftViewHolder.
     if(position%2==0)
     {
         RightViewHolder rightViewHolder = (RightViewHolder) holder;
         vh=rightViewHolder;
     }
     else
     {
         LeftViewHolder leftViewHolder = (LeftViewHolder)holder;
         vh = leftViewHolder;
     }

     // Both holder types expose the same three views through the base class, so the binding code
     // is written only once.
     GlideApp.with(context).load(coachMarkList.get(position).getIcon()).into(vh.ivIcon);
     vh.lblSubTitle.setText(coachMarkList.get(position).getSubTitle());
     vh.lblTitle.setText(coachMarkList.get(position).getTitle());
    }

    @Override
    public int getItemCount()
    {
        return coachMarkList.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        if(position%2!=0)
        {
            return TYPE_LEFT;
        }
        return TYPE_RIGHT;
    }


    /**
     * A common base lets the bind code reach the icon and labels without knowing which layout was
     * inflated. Each subclass fills these fields from its own binding.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView ivIcon;
        TextView lblTitle,lblSubTitle;
        public ViewHolder(@NonNull View itemView) {

            super(itemView);
        }
    }

    public class LeftViewHolder extends ViewHolder
    {
        RvLeftCoachmarkBinding binding;
        public LeftViewHolder(@NonNull RvLeftCoachmarkBinding binding) {
            super(binding.getRoot());
            this.binding= binding;
            // Copies the binding's views into the base fields, so both layouts must define ivIcon,
            // lblTitle and lblSubTitle.
            this.ivIcon = binding.ivIcon;
            this.lblTitle = binding.lblTitle;
            this.lblSubTitle = binding.lblSubTitle;

        }
    }

    public class RightViewHolder extends ViewHolder
    {
        RvRightCoachmarkBinding binding;
        public RightViewHolder(@NonNull RvRightCoachmarkBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
            this.ivIcon = binding.ivIcon;
            this.lblTitle = binding.lblTitle;
            this.lblSubTitle = binding.lblSubTitle;
        }
    }

}

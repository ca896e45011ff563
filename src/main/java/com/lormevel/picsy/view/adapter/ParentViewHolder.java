/*
 * Parent row holder that keeps an expanded flag and, on a tap, flips it and tells the adapter
 * listener which adapter position to expand or collapse. The adapter sets the listener when it
 * creates the holder and resets the flag on each bind.
 */
package com.lormevel.picsy.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a parent row of an ExpandableRecyclerAdapter. A tap on the row expands or
 * collapses its children.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    interface ParentListItemExpandCollapseListener {
        void onParentListItemExpanded(int position);

        void onParentListItemCollapsed(int position);
    }

    private ParentListItemExpandCollapseListener listener;
    private boolean expanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    void setParentListItemExpandCollapseListener(ParentListItemExpandCollapseListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void onExpansionToggled(boolean expanded) {
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped before the listener runs; the adapter then rebuilds and rebinds,
        // which sets it again from its own set. onExpansionToggled receives the state the row had
        // before the tap.
        if (expanded) {
            setExpanded(false);
            onExpansionToggled(true);
            if (listener != null) {
                listener.onParentListItemCollapsed(getAdapterPosition());
            }
        } else {
            setExpanded(true);
            onExpansionToggled(false);
            if (listener != null) {
                listener.onParentListItemExpanded(getAdapterPosition());
            }
        }
    }
}

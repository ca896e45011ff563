/*
 * Keeps a flat list of rows for a RecyclerView, built from a list of parents and a set of the
 * parents that are expanded. The constructor seeds that set from isInitiallyExpanded, then
 * buildItemList flattens the parents. A tap on a parent row reaches onParentListItemExpanded or
 * onParentListItemCollapsed through the listener given to each parent holder; these edit the set,
 * rebuild the whole flat list and ask for a full rebind. Subclasses create and bind the two kinds
 * of holder, and the row type is chosen by whether the flat item is a ParentListItem.
 */
package com.lormevel.picsy.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.view.communicator.ParentListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over parent rows that expand to show their children. mItemList is the
 * flat list of what is shown: each parent, followed by its children while it is expanded.
 */
public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ParentViewHolder.ParentListItemExpandCollapseListener {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    /**
     * Each entry is either a ParentListItem or a child object; the positions passed to the bind
     * and expand callbacks index this list.
     */
    protected List<Object> mItemList;
    private final List<? extends ParentListItem> mParentItemList;
    /**
     * Membership is checked with contains and remove, so it goes by the items' equals.
     */
    private final List<ParentListItem> expandedParents = new ArrayList<>();

    public ExpandableRecyclerAdapter(List<? extends ParentListItem> parentItemList) {
        mParentItemList = parentItemList;
        mItemList = new ArrayList<>();
        for (ParentListItem parent : parentItemList) {
            if (parent.isInitiallyExpanded()) {
                expandedParents.add(parent);
            }
        }
        buildItemList();
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, ParentListItem parentListItem);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childListItem);

    /**
     * With parents A (expanded, children a1, a2) and B (collapsed) this gives A, a1, a2, B; a null
     * child list adds no rows.
     */
    private void buildItemList() {
        mItemList.clear();
        for (ParentListItem parent : mParentItemList) {
            mItemList.add(parent);
            if (expandedParents.contains(parent) && parent.getChildItemList() != null) {
                mItemList.addAll(parent.getChildItemList());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH pvh = onCreateParentViewHolder(viewGroup);
            // Only parent holders get the adapter as listener; without it a tap would flip the
            // holder's flag but never show or hide rows.
            pvh.setParentListItemExpandCollapseListener(this);
            return pvh;
        }
        return onCreateChildViewHolder(viewGroup);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = mItemList.get(position);
        if (item instanceof ParentListItem) {
            PVH parentViewHolder = (PVH) holder;
            // The holder's flag is reset from the set on every bind, so a recycled holder never
            // keeps another parent's state.
            parentViewHolder.setExpanded(expandedParents.contains(item));
            onBindParentViewHolder(parentViewHolder, position, (ParentListItem) item);
        } else {
            onBindChildViewHolder((CVH) holder, position, item);
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A child object that itself implements ParentListItem is treated as a parent row.
        return mItemList.get(position) instanceof ParentListItem ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public void onParentListItemExpanded(int position) {
        Object item = mItemList.get(position);
        // In the A, a1, a2, B example position 3 is B; expanding it with child b1 gives A, a1, a2,
        // B, b1. Expanding a parent that is already expanded is ignored.
        if (item instanceof ParentListItem && !expandedParents.contains(item)) {
            expandedParents.add((ParentListItem) item);
            buildItemList();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onParentListItemCollapsed(int position) {
        Object item = mItemList.get(position);
        // remove returns false when the parent was not expanded, so nothing is rebuilt then.
        if (item instanceof ParentListItem && expandedParents.remove(item)) {
            buildItemList();
            notifyDataSetChanged();
        }
    }

    /**
     * Called after a child was added to the parent at parentPosition: the shown rows are rebuilt.
     */
    public void notifyChildItemInserted(int parentPosition, int childPosition) {
        buildItemList();
        notifyDataSetChanged();
    }
}

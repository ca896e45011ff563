/*
 * Shows a list of groups as a RecyclerView with one row per group, plus one row per child while
 * that group is expanded. Every position lookup goes through expandableList, which turns a flat
 * adapter position into a group index and child index. A group click reaches onGroupClick, which
 * asks the controller to toggle the group. The controller then calls onGroupExpanded or
 * onGroupCollapsed, which notify the RecyclerView of the inserted or removed child rows.
 * Subclasses only create and bind the two kinds of holder.
 */
package com.lormevel.picsy.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.expandablerecyclerview.listeners.ExpandCollapseListener;
import com.lormevel.picsy.expandablerecyclerview.listeners.OnGroupClickListener;
import com.lormevel.picsy.expandablerecyclerview.models.ExpandableGroup;
import com.lormevel.picsy.expandablerecyclerview.models.ExpandableList;
import com.lormevel.picsy.expandablerecyclerview.models.ExpandableListPosition;
import com.lormevel.picsy.expandablerecyclerview.viewholders.ChildViewHolder;
import com.lormevel.picsy.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * A RecyclerView adapter of groups and their children: a click on a group row expands or
 * collapses it, and the child rows are inserted or removed below it.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExpandCollapseListener, OnGroupClickListener {

  /**
   * Replaced as a whole by setExpandableList. Subclasses should read this field when needed rather
   * than keep a copy.
   */
  protected ExpandableList expandableList;
  private ExpandCollapseController expandCollapseController;

  public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
    this.expandableList = new ExpandableList(groups);
    // The controller is built after the list, because it needs both the list and this adapter as
    // its listener.
    this.expandCollapseController = new ExpandCollapseController(expandableList, this);
  }

  /**
   * Shows new groups, all collapsed.
   */
  public void setExpandableList(List<? extends ExpandableGroup> groups) {
    this.expandableList = new ExpandableList(groups);
    // The controller was built on the previous list. It gets the new one here before the full
    // refresh below.
    expandCollapseController.setExpandableList(expandableList);
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Group rows get a group holder with this adapter as its click listener. Every other view type
    // gets a child holder.
    if (viewType == ExpandableListPosition.GROUP) {
      GVH gvh = onCreateGroupViewHolder(parent, viewType);
      gvh.setOnGroupClickListener(this);
      return gvh;
    }
    return onCreateChildViewHolder(parent, viewType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Example: group A has two items and is expanded, and group B is collapsed. Flat rows are then
    // 0 for A, 1 and 2 for A's children, and 3 for B. For position 2 the loop sees A's three rows
    // and 2 < 3, so the result is CHILD, group 0, child 1.
    ExpandableListPosition listPos = expandableList.getUnflattenedPosition(position);
    ExpandableGroup group = expandableList.getExpandableGroup(listPos);
    if (listPos.type == ExpandableListPosition.GROUP) {
      onBindGroupViewHolder((GVH) holder, position, group);
      // Both branches run on every bind. A reused holder then shows this group's state, whatever
      // group it showed before.
      if (isGroupExpanded(group)) {
        ((GVH) holder).expand();
      } else {
        ((GVH) holder).collapse();
      }
    } else {
      onBindChildViewHolder((CVH) holder, position, group, listPos.childPos);
    }
  }

  @Override
  public int getItemCount() {
    // For the example above this is 4: three rows for expanded A and one for collapsed B.
    return expandableList.getVisibleItemCount();
  }

  @Override
  public int getItemViewType(int position) {
    // Returns GROUP or CHILD. onCreateViewHolder uses that value to pick which holder to build.
    return expandableList.getUnflattenedPosition(position).type;
  }

  @Override
  public void onGroupExpanded(int positionStart, int itemCount) {
    // The group row sits just above positionStart; it is rebound so it shows its new state.
    notifyItemChanged(positionStart - 1);
    // A group with no children changes only its own row, so no insertion is sent. Example:
    // positionStart 4 with itemCount 2 rebinds row 3 and inserts rows 4 and 5.
    if (itemCount > 0) {
      notifyItemRangeInserted(positionStart, itemCount);
    }
  }

  @Override
  public void onGroupCollapsed(int positionStart, int itemCount) {
    // As with expanding, the group row just above positionStart is rebound first, then its child
    // rows are removed.
    notifyItemChanged(positionStart - 1);
    if (itemCount > 0) {
      notifyItemRangeRemoved(positionStart, itemCount);
    }
  }

  @Override
  public boolean onGroupClick(int flatPos) {
    // A negative position, such as RecyclerView.NO_POSITION, toggles nothing and reports false.
    if (flatPos < 0) {
      return false;
    }
    // The first value of the controller's result becomes the click's return value.
    return expandCollapseController.toggleGroup(flatPos).first;
  }

  public boolean isGroupExpanded(ExpandableGroup group) {
    return expandCollapseController.isGroupExpanded(group);
  }

  public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

  public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

  /**
   * flatPosition is the adapter position. childIndex is the child's index within the group's
   * items, counted from 0.
   */
  public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

  /**
   * Called before expand() or collapse() is applied to the same holder in onBindViewHolder.
   */
  public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);
}

package com.lormevel.picsy.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.expandablerecyclerview.listeners.OnGroupClickListener;

public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  private OnGroupClickListener listener;

  /**
   * Create a new {@link GroupViewHolder} object
   *
   * @param itemView the View that represents a group
   */
  public GroupViewHolder(View itemView) {
    super(itemView);
    // The whole row is the click target, so the listener is reached from any tap on the group
    // view.
    itemView.setOnClickListener(this);
  }

  /**
   * Callback triggered when an Expandable Group View is clicked
   *
   * @param view the View that has been clicked
   */
  @Override
  public void onClick(View view) {
    // Clicks are ignored until a listener is set.
    if (listener != null) {
      // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the adapter is updating,
      // and that value is passed on unchanged.
      listener.onGroupClick(getAdapterPosition());
    }
  }

  /**
   * Register a callback to be invoked when a group View is clicked
   *
   * @param listener the callback that will be invoked
   */
  public void setOnGroupClickListener(OnGroupClickListener listener) {
    this.listener = listener;
  }

  /**
   * Callback triggered when the group is expanded.
   */
  public void expand() {
    // Override to rotate indicator view or perform other expanded state requiring animations
  }

  /**
   * Callback triggered when the group is collapsed.
   */
  public void collapse() {
    // Override to rotate indicator view or perform other collapsed state requiring animations
  }
}

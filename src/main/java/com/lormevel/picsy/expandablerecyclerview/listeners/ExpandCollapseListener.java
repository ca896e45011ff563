/*
 * Callback contract reporting a group's expansion or collapse as a start position and item count.
 */
package com.lormevel.picsy.expandablerecyclerview.listeners;

public interface ExpandCollapseListener {
  void onGroupExpanded(int positionStart, int itemCount);

  void onGroupCollapsed(int positionStart, int itemCount);
}

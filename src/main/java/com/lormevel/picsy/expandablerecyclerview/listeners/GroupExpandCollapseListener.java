/*
 * Callback contract reporting that a given ExpandableGroup object was expanded or collapsed,
 * passing the group itself.
 */
package com.lormevel.picsy.expandablerecyclerview.listeners;

import com.lormevel.picsy.expandablerecyclerview.models.ExpandableGroup;

public interface GroupExpandCollapseListener {
  void onGroupExpanded(ExpandableGroup group);

  void onGroupCollapsed(ExpandableGroup group);
}

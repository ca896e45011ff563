package com.lormevel.picsy.expandablerecyclerview.models;

import java.util.List;

/**
 * The groups and which of them are expanded, flattened into one list of rows: each group row is
 * followed by its children while it is expanded.
 */
public class ExpandableList {
  public List<? extends ExpandableGroup> groups;
  public boolean[] expandedGroupIndexes;

  public ExpandableList(List<? extends ExpandableGroup> groups) {
    this.groups = groups;
    this.expandedGroupIndexes = new boolean[groups.size()];
  }

  private int numberOfVisibleItemsInGroup(int group) {
    return expandedGroupIndexes[group] ? groups.get(group).getItemCount() + 1 : 1;
  }

  /**
   * The number of rows shown: every group row plus the children of expanded groups.
   */
  public int getVisibleItemCount() {
    int count = 0;
    for (int i = 0; i < groups.size(); i++) {
      count += numberOfVisibleItemsInGroup(i);
    }
    return count;
  }

  /**
   * The group (and child) at a flat row position.
   */
  public ExpandableListPosition getUnflattenedPosition(int flatPos) {
    int adapted = flatPos;
    for (int i = 0; i < groups.size(); i++) {
      int groupItemCount = numberOfVisibleItemsInGroup(i);
      if (adapted == 0) {
        return ExpandableListPosition.obtain(ExpandableListPosition.GROUP, i, -1);
      } else if (adapted < groupItemCount) {
        return ExpandableListPosition.obtain(ExpandableListPosition.CHILD, i, adapted - 1);
      }
      adapted -= groupItemCount;
    }
    throw new RuntimeException("Unknown state: flat position " + flatPos);
  }

  /**
   * The flat row position of the group row of listPosition's group.
   */
  public int getFlattenedGroupIndex(ExpandableListPosition listPosition) {
    int runningTotal = 0;
    for (int i = 0; i < listPosition.groupPos; i++) {
      runningTotal += numberOfVisibleItemsInGroup(i);
    }
    return runningTotal;
  }

  public int getFlattenedGroupIndex(ExpandableGroup group) {
    int runningTotal = 0;
    for (int i = 0; i < groups.indexOf(group); i++) {
      runningTotal += numberOfVisibleItemsInGroup(i);
    }
    return runningTotal;
  }

  public ExpandableGroup getExpandableGroup(ExpandableListPosition listPosition) {
    return groups.get(listPosition.groupPos);
  }
}

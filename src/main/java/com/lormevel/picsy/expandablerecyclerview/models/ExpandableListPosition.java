package com.lormevel.picsy.expandablerecyclerview.models;

/**
 * A position in an ExpandableList: a group row (childPos -1) or a child row of a group.
 */
public class ExpandableListPosition {
  public static final int CHILD = 1;
  public static final int GROUP = 2;

  public int groupPos;
  public int childPos;
  public int type;

  public static ExpandableListPosition obtain(int type, int groupPos, int childPos) {
    ExpandableListPosition elp = new ExpandableListPosition();
    elp.type = type;
    elp.groupPos = groupPos;
    elp.childPos = childPos;
    return elp;
  }
}

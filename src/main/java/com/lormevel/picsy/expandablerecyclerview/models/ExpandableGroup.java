package com.lormevel.picsy.expandablerecyclerview.models;

import java.util.List;

/**
 * A group row with a title and the child items shown when it is expanded.
 */
public class ExpandableGroup<T> {
  private String title;
  private List<T> items;

  public ExpandableGroup(String title, List<T> items) {
    this.title = title;
    this.items = items;
  }

  public String getTitle() {
    return title;
  }

  public List<T> getItems() {
    return items;
  }

  /**
   * Counted through getItems(), so a subclass that keeps its own items is counted right.
   */
  public int getItemCount() {
    return getItems() == null ? 0 : getItems().size();
  }
}

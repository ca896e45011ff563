package com.lormevel.picsy.view.communicator;

import java.util.List;

/**
 * A row of an expandable list that owns child rows.
 */
public interface ParentListItem {

    List<?> getChildItemList();

    boolean isInitiallyExpanded();
}

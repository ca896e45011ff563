/*
 * Keeps each group's expanded flag in the shared expandedGroupIndexes array of an ExpandableList
 * and tells a listener which flat rows appeared or vanished after each change. Flat adapter
 * positions are mapped to group positions with getUnflattenedPosition, and then the flag is
 * flipped. The listener then gets the first child row, one past the group's own row, and the
 * group's item count. setExpandableList swaps the list but keeps the listener.
 */
package com.lormevel.picsy.expandablerecyclerview;

import androidx.core.util.Pair;

import com.lormevel.picsy.expandablerecyclerview.listeners.ExpandCollapseListener;
import com.lormevel.picsy.expandablerecyclerview.models.ExpandableGroup;
import com.lormevel.picsy.expandablerecyclerview.models.ExpandableList;
import com.lormevel.picsy.expandablerecyclerview.models.ExpandableListPosition;

public class ExpandCollapseController {

    private ExpandableList expandableList;
    private ExpandCollapseListener listener;

    public ExpandCollapseController(ExpandableList expandableList, ExpandCollapseListener listener) {
        this.expandableList = expandableList;
        this.listener = listener;
    }

    public void setExpandableList(ExpandableList expandableList) {
        this.expandableList = expandableList;
    }

    private void collapseGroup(ExpandableListPosition elp) {
        expandableList.expandedGroupIndexes[elp.groupPos] = false;

        // A null listener is allowed, and the flag still changes. The reported range starts after
        // the group row: a group at flat index 3 with 4 items reports (4, 4).
        if (listener != null)
            listener.onGroupCollapsed(expandableList.getFlattenedGroupIndex(elp) + 1, expandableList.groups.get(elp.groupPos).getItemCount());
    }

    private void expandGroup(ExpandableListPosition elp) {
        expandableList.expandedGroupIndexes[elp.groupPos] = true;

        if (listener != null)
            listener.onGroupExpanded(expandableList.getFlattenedGroupIndex(elp) + 1, expandableList.groups.get(elp.groupPos).getItemCount());
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        // If any stored group's title equals this group's title, the first such match replaces
        // indexOf's result, so among groups with duplicate titles the first one wins. With no
        // title match, indexOf's value stands, and -1 falls through to false.
        int groupIndex = expandableList.groups.indexOf(group);
        // Find index by title
        for(int i = 0; i < expandableList.groups.size(); i++) {
            if(expandableList.groups.get(i).getTitle().equals(group.getTitle())) {
                groupIndex = i;
                break;
            }
        }
        // Returns false instead of throwing when the array is shorter than the index found.
        if(groupIndex >= 0 && expandableList.expandedGroupIndexes.length > groupIndex) {
            return expandableList.expandedGroupIndexes[groupIndex];
        } else {
            return false;
        }
    }

    public boolean isGroupExpanded(int flatPos) {
        ExpandableListPosition elp = expandableList.getUnflattenedPosition(flatPos);
        return expandableList.expandedGroupIndexes[elp.groupPos];
    }

    public Pair<Boolean, Integer> toggleGroup(int flatPos) {
        ExpandableListPosition elp = expandableList.getUnflattenedPosition(flatPos);
        boolean expanded = expandableList.expandedGroupIndexes[elp.groupPos];
        if (expanded) {
            collapseGroup(elp);
        } else {
            expandGroup(elp);
        }
        // The first value is the state before the toggle, so true means the group has just been
        // collapsed; the second is its group index.
        return Pair.create(expanded, elp.groupPos);
    }

    public boolean toggleGroup(ExpandableGroup group) {
        int flatPos = expandableList.getFlattenedGroupIndex(group);
        ExpandableListPosition elp = expandableList.getUnflattenedPosition(flatPos);
        boolean expanded = expandableList.expandedGroupIndexes[elp.groupPos];
        if (expanded) {
            collapseGroup(elp);
        } else {
            expandGroup(elp);
        }
        return expanded;
    }

}

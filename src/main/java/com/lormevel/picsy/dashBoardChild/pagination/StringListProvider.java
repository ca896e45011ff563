/*
 * Slices a fixed Datum list into equal pages.
 */
package com.lormevel.picsy.dashBoardChild.pagination;

import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum;

import java.util.List;

public class StringListProvider {
    private List<Datum> list;

    public StringListProvider(List<Datum> list) {
        this.list = list;
    }

    public List<Datum> getStringList(int index, int size) {
        // Index 2 with size 20 gives items 40 to 59; an end beyond the list throws
        // IndexOutOfBoundsException.
        int from = index * size;
        return list.subList(from, from + size);
    }
}

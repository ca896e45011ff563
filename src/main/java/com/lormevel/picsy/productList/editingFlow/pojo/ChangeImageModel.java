/*
 * Groups the elements of one book page under the page's name and index, and orders pages by that
 * index so a list of them can be sorted; toString and getPageIndexString both give the index as a
 * decimal string, for example 7 becomes "7".
 */
package com.lormevel.picsy.productList.editingFlow.pojo;

import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;

import java.util.ArrayList;
import java.util.List;

public class ChangeImageModel implements Comparable<ChangeImageModel> {
    String pageName;
    long pageIndex;
    /**
     * Starts as an empty ArrayList, so addElement works right after either constructor; the
     * three-argument constructor replaces it with the caller's list object, so adding later
     * changes that list.
     */
    List<Element> elementList = new ArrayList<>();

    public ChangeImageModel(String pageName, long pageIndex) {
        this.pageName = pageName;
        elementList = new ArrayList<>();
        this.pageIndex = pageIndex;
    }


    public ChangeImageModel(String pageName, List<Element> elementList, long pageIndex) {
        this.pageName = pageName;
        this.elementList = elementList;
        this.pageIndex = pageIndex;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public List<Element> getElementList() {
        return elementList;
    }

    public void setElementList(List<Element> elementList) {
        this.elementList = elementList;
    }

    public void addElement(Element element) {
        this.elementList.add(element);
    }


    public long getPageIndex() {
        return pageIndex;
    }

    public String getPageIndexString() {
        return pageIndex + "";
    }

    public void setPageIndex(long pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public String toString() {
        return pageIndex + "";
    }

    @Override
    public int compareTo(ChangeImageModel o) {
        // Long.compare gives the sign directly, with no subtraction whose long result would need
        // narrowing to int; for example index 2 sorts before index 10.
        return Long.compare(getPageIndex(), o.getPageIndex());
    }
}

package com.lormevel.picsy.productList.editingFlow.pojo;

import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;

import java.util.List;

/**
 * The image elements of one page, shown in a row under the page's title.
 */
public class ElementWithPageTitleModel {

    private String pageTitle;

    private List<Element> elementList;

    public ElementWithPageTitleModel(String pageTitle, List<Element> elementList) {
        this.pageTitle = pageTitle;
        this.elementList = elementList;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public List<Element> getElementList() {
        return elementList;
    }
}

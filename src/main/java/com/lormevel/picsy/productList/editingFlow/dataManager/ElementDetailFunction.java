/*
 * An RxJava Function that holds the arguments of one element-detail request together with a
 * DMEditingImpl. For each Element it is applied to, it passes all of them, with that element, to
 * editingImpl's _lambda$getElementDetail$202$DMEditingImpl and returns its result. The fields are
 * set once in the constructor and read on every apply call, so one instance serves every element
 * of a stream.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;

import io.reactivex.functions.Function;

public final class ElementDetailFunction implements Function {
    public final DMEditingImpl editingImpl;
    public final long productId;
    public final long pageId;
    public final long templateId;
    public final long backgroundId;
    public final String backgroundThumb;
    public final TemplateDetail templateDetail;
    public final String adType;
    public final UserPages pages;
    public final boolean isCalendar;

    public ElementDetailFunction(DMEditingImpl editingImpl, long productId, long pageId, long templateId, long backgroundId, String backgroundThumb, TemplateDetail templateDetail, String adType, UserPages pages, boolean isCalendar) {
        this.editingImpl = editingImpl;
        this.productId = productId;
        this.pageId = pageId;
        this.templateId = templateId;
        this.backgroundId = backgroundId;
        this.backgroundThumb = backgroundThumb;
        this.templateDetail = templateDetail;
        this.adType = adType;
        this.pages = pages;
        this.isCalendar = isCalendar;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The argument is cast to Element, so applying this to any other type throws
        // ClassCastException. The fields go first, in constructor order, and the element goes
        // last.
        return this.editingImpl._lambda$getElementDetail$202$DMEditingImpl(this.productId, this.pageId, this.templateId, this.backgroundId, this.backgroundThumb, this.templateDetail, this.adType, this.pages, this.isCalendar, (Element) obj);
    }
}

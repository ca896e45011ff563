/*
 * An RxJava Function that holds a DMEditingImpl, a template detail, a product id and a page id.
 * Applied to a UserPages, it passes them with that page to editingImpl's
 * _lambda$getElementDetail$200$DMEditingImpl and returns the result.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;

import io.reactivex.functions.Function;

public final class PageDetailFunction implements Function {
    public final DMEditingImpl editingImpl;
    public final TemplateDetail templateDetail;
    public final long productId;
    public final long pageId;

    public PageDetailFunction(DMEditingImpl editingImpl, TemplateDetail templateDetail, long productId, long pageId) {
        this.editingImpl = editingImpl;
        this.templateDetail = templateDetail;
        this.productId = productId;
        this.pageId = pageId;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // An argument that is not a UserPages fails the cast with ClassCastException.
        return this.editingImpl._lambda$getElementDetail$200$DMEditingImpl(this.templateDetail, this.productId, this.pageId, (UserPages) obj);
    }
}

/*
 * Adapts one held Element to java.util.concurrent.Future, so that get() returns the result of
 * cloning it at once, without waiting.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.utils.NetworkUtils;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

class ElementFuture implements Future<Element> {
    final DMEditingImpl dmEditingImpl;
    final Element element;

    ElementFuture(DMEditingImpl dmEditingImpl, Element element) {
        this.dmEditingImpl = dmEditingImpl;
        this.element = element;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // cancel always answers false, and isCancelled and isDone likewise always answer false.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public Element get() {
        Element elementDetail = null;
        try {
            // If clone throws CloneNotSupportedException, the stack trace is printed and get()
            // returns null, so callers must handle a null result rather than an exception.
            elementDetail = (Element) element.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        if (NetworkUtils.isNetworkAvailable(PicsyApplication.getAppContext())) {
        }
        return elementDetail;
    }

    @Override
    public Element get(long timeout, TimeUnit unit) {
        return null;
    }
}

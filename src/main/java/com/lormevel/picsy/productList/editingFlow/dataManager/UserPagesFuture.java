/*
 * Adapts one held UserPages to java.util.concurrent.Future, so that get() returns the result of
 * cloning that page at once, without waiting.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.utils.NetworkUtils;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

class UserPagesFuture implements Future<UserPages> {
    final DMEditingImpl dmEditingImpl;
    final UserPages pageDetail;

    UserPagesFuture(DMEditingImpl dmEditingImpl, UserPages pageDetail) {
        this.dmEditingImpl = dmEditingImpl;
        this.pageDetail = pageDetail;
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
    public UserPages get() {
        UserPages userPage = null;
        try {
            // If clone throws CloneNotSupportedException, the stack trace is printed and get()
            // returns null, so callers must handle a null page rather than an exception.
            userPage = (UserPages) pageDetail.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        if (NetworkUtils.isNetworkAvailable(PicsyApplication.getAppContext())) {
        }
        return userPage;
    }

    @Override
    public UserPages get(long timeout, TimeUnit unit) {
        return null;
    }
}

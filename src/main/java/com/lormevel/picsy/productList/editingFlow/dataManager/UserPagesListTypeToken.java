/*
 * Subclasses Gson's TypeToken to capture List<UserPages>, so Gson can parse JSON arrays into that
 * generic list; keeps the DMEditingImpl passed in.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;

import java.util.List;

class UserPagesListTypeToken extends TypeToken<List<UserPages>> {
    final DMEditingImpl dmEditingImpl;

    UserPagesListTypeToken(DMEditingImpl dmEditingImpl) {
        this.dmEditingImpl = dmEditingImpl;
    }
}

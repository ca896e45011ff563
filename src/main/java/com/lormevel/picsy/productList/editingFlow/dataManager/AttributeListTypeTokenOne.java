/*
 * Subclasses Gson's TypeToken to capture List<Attribute>, so Gson can parse JSON arrays into that
 * generic list; keeps the DMEditingImpl passed in.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;

import java.util.List;

class AttributeListTypeTokenOne extends TypeToken<List<Attribute>> {
    final DMEditingImpl dmEditingImpl;

    AttributeListTypeTokenOne(DMEditingImpl dmEditingImpl) {
        this.dmEditingImpl = dmEditingImpl;
    }
}

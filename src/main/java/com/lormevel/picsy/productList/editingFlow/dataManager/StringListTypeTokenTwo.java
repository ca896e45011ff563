/*
 * A Gson TypeToken subclass capturing List<String> for reading JSON string arrays; stores the
 * DMEditingImpl passed in.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeTokenTwo extends TypeToken<List<String>> {
    final DMEditingImpl dmEditingImpl;

    StringListTypeTokenTwo(DMEditingImpl dmEditingImpl) {
        this.dmEditingImpl = dmEditingImpl;
    }
}

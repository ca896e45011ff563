/*
 * A Gson TypeToken subclass capturing HashMap<String, String> for reading JSON objects; stores the
 * DMEditingImpl passed in.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTypeTokenThree extends TypeToken<HashMap<String, String>> {
    final DMEditingImpl dmEditingImpl;

    StringMapTypeTokenThree(DMEditingImpl dmEditingImpl) {
        this.dmEditingImpl = dmEditingImpl;
    }
}

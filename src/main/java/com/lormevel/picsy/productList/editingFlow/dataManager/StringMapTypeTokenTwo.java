/*
 * Captures HashMap<String, String> through a Gson TypeToken subclass so JSON objects parse into
 * it; holds the given DMEditingImpl.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTypeTokenTwo extends TypeToken<HashMap<String, String>> {
    final DMEditingImpl dmEditingImpl;

    StringMapTypeTokenTwo(DMEditingImpl dmEditingImpl) {
        this.dmEditingImpl = dmEditingImpl;
    }
}

/*
 * Subclasses Gson's TypeToken to keep List<Integer> available at runtime for JSON conversion.
 */
package com.lormevel.picsy.productList.dataManager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class IntegerListTypeTokenF extends TypeToken<List<Integer>> {
    final DMYearBookImpl dataManager;

    IntegerListTypeTokenF( DMYearBookImpl dataManager) {
        this.dataManager = dataManager;
    }
}

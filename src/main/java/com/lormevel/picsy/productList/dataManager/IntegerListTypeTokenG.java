/*
 * Subclasses Gson's TypeToken to keep List<Integer> available at runtime for JSON conversion.
 */
package com.lormevel.picsy.productList.dataManager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class IntegerListTypeTokenG extends TypeToken<List<Integer>> {
    final DMYearBookImpl dataManager;

    IntegerListTypeTokenG( DMYearBookImpl dataManager) {
        this.dataManager = dataManager;
    }
}

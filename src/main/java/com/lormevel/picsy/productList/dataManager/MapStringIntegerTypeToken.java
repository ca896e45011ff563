/*
 * Subclasses Gson's TypeToken so that the full type Map<String, Integer> survives erasure for JSON
 * conversion.
 */
package com.lormevel.picsy.productList.dataManager;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapStringIntegerTypeToken extends TypeToken<Map<String, Integer>> {
    final DMYearBookImpl dataManager;

    MapStringIntegerTypeToken( DMYearBookImpl dataManager) {
        this.dataManager = dataManager;
    }
}

/*
 * Subclasses Gson's TypeToken so that the full type HashMap<String, String> survives erasure for
 * JSON conversion.
 */
package com.lormevel.picsy.productList.dataManager;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapStringTypeToken extends TypeToken<HashMap<String, String>> {
    final DMYearBookImpl dataManager;

    HashMapStringTypeToken( DMYearBookImpl dataManager) {
        this.dataManager = dataManager;
    }
}

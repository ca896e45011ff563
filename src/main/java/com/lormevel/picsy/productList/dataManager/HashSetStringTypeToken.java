/*
 * Subclasses Gson's TypeToken so that the full type HashSet<String> survives erasure for JSON
 * conversion.
 */
package com.lormevel.picsy.productList.dataManager;

import com.google.gson.reflect.TypeToken;

import java.util.HashSet;

class HashSetStringTypeToken extends TypeToken<HashSet<String>> {
    final DMYearBookImpl dataManager;

    HashSetStringTypeToken( DMYearBookImpl dataManager) {
        this.dataManager = dataManager;
    }
}

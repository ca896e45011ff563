/*
 * Subclasses Gson's TypeToken so that List<Attribute>, element type included, survives erasure and
 * can guide JSON conversion.
 */
package com.lormevel.picsy.productList.dataManager;

import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;

import java.util.List;

class AttributeListTypeToken extends TypeToken<List<Attribute>> {
    final DMYearBookImpl dataManager;

    AttributeListTypeToken( DMYearBookImpl dataManager) {
        this.dataManager = dataManager;
    }
}

/*
 * A Gson TypeToken subclass capturing List<ImageDatum> so JSON can be read into that generic list
 * type; stores the DMEditingImpl passed in.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.productList.pojo.yearBookList.ImageDatum;

import java.util.List;

class ImageDatumListTypeTokenTwo extends TypeToken<List<ImageDatum>> {
    final DMEditingImpl dmEditingImpl;

    ImageDatumListTypeTokenTwo(DMEditingImpl dmEditingImpl) {
        this.dmEditingImpl = dmEditingImpl;
    }
}

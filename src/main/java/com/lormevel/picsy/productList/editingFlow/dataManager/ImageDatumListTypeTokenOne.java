/*
 * Subclasses Gson's TypeToken to capture List<ImageDatum>, so Gson can parse JSON arrays into that
 * generic list; keeps the given DMEditingImpl.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.productList.pojo.yearBookList.ImageDatum;

import java.util.List;

class ImageDatumListTypeTokenOne extends TypeToken<List<ImageDatum>> {
    final DMEditingImpl dmEditingImpl;

    ImageDatumListTypeTokenOne(DMEditingImpl dmEditingImpl) {
        this.dmEditingImpl = dmEditingImpl;
    }
}

/*
 * Captures the generic type List<Attribute> through a Gson TypeToken subclass, so getType() keeps
 * the element type for deserialization.
 */
package com.lormevel.picsy.imagePickerModule.dataManager;

import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;

import java.util.List;

class AttributeListTokenC extends TypeToken<List<Attribute>> {
    final DMImagePickerImp imagePicker;

    AttributeListTokenC(DMImagePickerImp imagePicker) {
        super();
        this.imagePicker = imagePicker;
    }
}

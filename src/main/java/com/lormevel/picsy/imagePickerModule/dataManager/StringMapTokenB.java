/*
 * Captures HashMap<String, String> as a Gson TypeToken, so getType() keeps both type arguments at
 * runtime.
 */
package com.lormevel.picsy.imagePickerModule.dataManager;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTokenB extends TypeToken<HashMap<String, String>> {
    final DMImagePickerImp imagePicker;

    StringMapTokenB(DMImagePickerImp imagePicker) {
        super();
        this.imagePicker = imagePicker;
    }
}

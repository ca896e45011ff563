/*
 * Captures HashMap<String,String> as a runtime Type so Gson can read JSON objects into string
 * maps.
 */
package com.lormevel.picsy.photoPrint.dataManager;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SecondStringMapTypeToken extends TypeToken<HashMap<String,String>>
{
    SecondStringMapTypeToken(DMPhotoPrintGridImpl dmPhotoPrintGridImpl)
    {

    }
}

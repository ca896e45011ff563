/*
 * Gives Gson the full HashMap<String,String> type, kept at runtime by subclassing TypeToken.
 */
package com.lormevel.picsy.photoPrint.dataManager;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTypeToken extends TypeToken<HashMap<String,String>>
{
    StringMapTypeToken(DMPhotoPrintGridImpl dmPhotoPrintGridImpl)
    {

    }
}

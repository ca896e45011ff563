/*
 * Captures the generic type List<Attribute> by subclassing TypeToken, so Gson can deserialize JSON
 * arrays into attribute lists.
 */
package com.lormevel.picsy.photoPrint.dataManager;

import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;

import java.util.List;

class AttributeListTypeToken extends TypeToken<List<Attribute>>
{
    AttributeListTypeToken(DMPhotoPrintGridImpl dmPhotoPrintGridImpl)
    {

    }
}

/*
 * Subclassing TypeToken fixes List<Attribute> as its captured runtime type, letting Gson
 * deserialize JSON into attribute lists.
 */
package com.lormevel.picsy.photoPrint.dataManager;

import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;

import java.util.List;

class SecondAttributeListTypeToken extends TypeToken<List<Attribute>>
{
    SecondAttributeListTypeToken(DMPhotoPrintGridImpl dmPhotoPrintGridImpl)
    {

    }
}

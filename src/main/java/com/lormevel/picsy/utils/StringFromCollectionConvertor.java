/*
 * Builds a converter whose list(), set() or map() call records a type code in TYPE; convert() then
 * turns a collection into a comma-separated string when the code is the set one.
 */
package com.lormevel.picsy.utils;

import java.util.Collection;
import java.util.Iterator;

public class StringFromCollectionConvertor {

    /**
     * Stays 0 until a type method runs; list sets 1, set sets 2 and map sets 3.
     */
    int TYPE;

    private StringFromCollectionConvertor() {

    }

    public static StringFromCollectionConvertor with() {
        return new StringFromCollectionConvertor();
    }

    public StringFromCollectionConvertor list() {
        TYPE = 1;
        return this;
    }

    public StringFromCollectionConvertor set() {
        TYPE = 2;
        return this;
    }

    public StringFromCollectionConvertor map() {
        TYPE = 3;
        return this;
    }

    // Only sets are converted, into a comma separated string; other types give null
    public String convert(Collection collection) {
        String data = null;
        switch (TYPE) {
            case 2:
                Iterator<String> itr = collection.iterator();
                data = "";
                while (itr.hasNext()) {
                    // An empty collection returns "", while {"a","b"} gives "a" and then "a,b".
                    if (data.equals("")) {
                        data = itr.next();
                    } else
                        data = data + "," + itr.next();
                }
                break;
            case 3:
                break;
        }
        return data;
    }


}

package com.lormevel.picsy.phoneValidation;

import android.content.Context;

/**
 * A country a phone number can belong to: its two-letter code, name and dialling code.
 */
public class Country {

    private final String code;
    private final String name;
    private final int dialCode;

    public Country(String code, String name, int dialCode) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getDialCode() {
        return dialCode;
    }

    /**
     * The flag drawable named country_ plus the lower-case code, or 0 when the app has none.
     */
    public int getResId(Context context) {
        return context.getResources().getIdentifier("country_" + code.toLowerCase(), "drawable", context.getPackageName());
    }
}

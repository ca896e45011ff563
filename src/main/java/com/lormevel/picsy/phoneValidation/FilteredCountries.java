/*
 * Builds the shared Country list once, when the class loads, from libphonenumber's supported
 * regions. PhoneInputLayout uses spinner positions as indexes into this list, so its order must
 * stay fixed after the static block.
 */
package com.lormevel.picsy.phoneValidation;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every region libphonenumber knows, with its English name and dialling code, sorted by name.
 */
public class FilteredCountries {

    public static final List<Country> COUNTRIES = new ArrayList<>();

    static {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        for (String region : phoneUtil.getSupportedRegions()) {
            COUNTRIES.add(new Country(region.toLowerCase(Locale.US),
                    new Locale("", region).getDisplayCountry(Locale.ENGLISH),
                    phoneUtil.getCountryCodeForRegion(region)));
        }
        // compareTo orders names by UTF-16 code unit, so a name that starts with an accented
        // letter sorts after every plain A to Z name.
        COUNTRIES.sort((lhs, rhs) -> lhs.getName().compareTo(rhs.getName()));
    }
}

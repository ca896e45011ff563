/*
 * Shows a phone-number entry row with a country flag and checks, parses and formats what is typed
 * using libphonenumber. The constructor inflates the subclass layout, lets the subclass set its
 * own layout parameters, and then looks up the text and flag views by tag, so getLayoutResId and
 * updateLayoutAttributes run before any subclass field is set. The selected country in mCountry
 * supplies the default region for every parse. The shared country list is sorted by name, and its
 * order decides which country wins when several share a dial code.
 */
package com.lormevel.picsy.phoneValidation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.lormevel.picsy.R;

import java.util.Collections;
import java.util.Comparator;

public abstract class PhoneTextField extends LinearLayout {
    /**
     * Shared libphonenumber instance used for parsing, validating and formatting.
     */
    private PhoneNumberUtil mPhoneUtil = PhoneNumberUtil.getInstance();
    private int mDefaultCountryPosition = 0;
    boolean isEmailPhone=false;
    /**
     * Selected country, null until setDefaultCountry or setPhoneNumber finds a match; when it is
     * null, parsing has no default region.
     */
    public Country mCountry;
    String uniqueTag="";

    private TextView txtPhn;
    private ImageView ivFlag;
    private View mView;

    public PhoneTextField(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation must come before prepareView, because prepareView finds the views by tag
        // inside the inflated layout.
        inflate(getContext(), getLayoutResId(), this);
        updateLayoutAttributes();
        prepareView();
    }

    /**
     * Constructor
     */
    public PhoneTextField(Context context) {
        this(context, null);
    }

    /**
     * Constructor
     */
    public PhoneTextField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * To Inherit LayoutParams
     */
    protected abstract void updateLayoutAttributes();

    /**
     * To prepare views
     */
    protected void prepareView() {
        // Views are looked up by string tags rather than ids, so the subclass layout must carry
        // both tags or these fields stay null.
        txtPhn = findViewWithTag(getResources().getString(R.string.com_lamudi_phonefield_txtview));
        ivFlag = findViewWithTag(getResources().getString(R.string.com_lamudi_phonefield_img_flag));

        // Sorts the static list in place on every construction. Every instance sees the same name
        // order, and the loops below rely on it.
        Collections.sort(FilteredCountries.COUNTRIES, new Comparator<Country>() {
            public int compare(Country lhs, Country rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });

    }

    /**
     * Return image view
     */
    public ImageView getImageView() {
        return ivFlag;
    }

    /**
     * Return Text view
     */
    public TextView getTextView() {
        return txtPhn;
    }


    public boolean isValid() {
        try {
            // Any parse failure, such as letters only or no usable region, is reported as invalid
            // rather than thrown.
            return mPhoneUtil.isValidNumber(parsePhoneNumber(getRawInput()));
        } catch (NumberParseException ignore) {

        }
        return false;
    }
    public String getUniqueTAG(){
        return uniqueTag;
    }
    /**
     * The value is stored as given; a null argument throws at the equals call after the field has
     * already been set.
     */
    public void setUniqueTAG(String isSenderEmailReceiverSelectedPhn){
        uniqueTag=isSenderEmailReceiverSelectedPhn;
        if(isSenderEmailReceiverSelectedPhn.equals("1")){

        }
    }

    private Phonenumber.PhoneNumber parsePhoneNumber(String phoneNumber) throws NumberParseException {
        String region = "";
        if (mCountry != null) {
            // The country code is upper-cased to match libphonenumber region codes, for example
            // "in" becomes "IN".
            region = mCountry.getCode().toUpperCase();
        }
        // The raw input is kept in the result, and the region is used only when the text lacks a
        // leading + and country code.
        return mPhoneUtil.parseAndKeepRawInput(phoneNumber, region);
    }

    public Country getmCountry() {
        return mCountry;
    }



    /**
     * Returns phone number in E.164 format.
     */
    public String getPhoneNumber() {
        try {
            Phonenumber.PhoneNumber phoneNumber = parsePhoneNumber(getRawInput());
            // For example, with a US region, "(415) 555-0123" becomes "+14155550123".
            return mPhoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException ignore) {
            // If the text cannot be parsed, the caller gets the typed text unchanged, so the
            // result is not always E.164.
            return getRawInput();
        }
    }

    /**
     * Returns the national number, or the raw input if it cannot be parsed
     */
    public String getNationalPhoneNumber() {
        try {
            String region = "";
            if (mCountry != null) {
                region = mCountry.getCode().toUpperCase();
            }
            // The same parse as parsePhoneNumber, written inline. The national number is a long,
            // so for example "+1 415-555-0123" yields "4155550123" with no separators.
            return String.valueOf(mPhoneUtil.parseAndKeepRawInput(getRawInput(), region).getNationalNumber());
        } catch (NumberParseException ignore) {
            return getRawInput();
        }
    }

    /**
     * Sets default country
     */
    public void setDefaultCountry(String defaultCountry) {
        // The loop never breaks, so when several countries share a dial code, the last one in name
        // order is selected. ivFlag must already be set, which the constructor ensures.
        for (int i = 0; i < FilteredCountries.COUNTRIES.size(); i++) {
            Country country = FilteredCountries.COUNTRIES.get(i);
            Log.d("country", "country :: "+country.getDialCode());


            // The argument is matched against the dial code as text, for example "91", not against
            // a country code.
            if (String.valueOf(country.getDialCode()).equalsIgnoreCase(defaultCountry)) {
                mCountry = country;
                Log.d("country", "mCountry :: "+mCountry);

                mDefaultCountryPosition = i;
                ivFlag.setImageResource(country.getResId(getContext()));
            }
        }
    }

    /**
     * Selects country based on Dial Code
     */
    private void selectCountry(int dialCode) {
        // As in setDefaultCountry, the last match wins. Here only mCountry changes; the flag image
        // and mDefaultCountryPosition stay as they were.
        for (int i = 0; i < FilteredCountries.COUNTRIES.size(); i++) {
            Country country = FilteredCountries.COUNTRIES.get(i);
            if (country.getDialCode() == dialCode) {
                mCountry = country;
            }
        }
    }

    /**
     * Selects the number's country and shows the number in national format
     */
    public void setPhoneNumber(String phoneNumber) {
        try {
            // Parsed with the current region first, so a number without a + is read as belonging
            // to the selected country.
            Phonenumber.PhoneNumber usedPhoneNumber = parsePhoneNumber(phoneNumber);
            // The country is switched only when the number's country code differs, which keeps the
            // current choice among countries sharing a dial code.
            if (mCountry == null || mCountry.getDialCode() != usedPhoneNumber.getCountryCode()) {
                selectCountry(usedPhoneNumber.getCountryCode());
            }
            String formattedNumber = mPhoneUtil.format(usedPhoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
            // On a parse failure the text view is left unchanged.
            txtPhn.setText(formattedNumber);
        } catch (NumberParseException ignore) {
        }
    }

    /**
     * Get raw input phone number
     */
    public String getRawInput() {
        return txtPhn.getText().toString();
    }


    /**
     * Get layout id
     */
    public abstract int getLayoutResId();
}

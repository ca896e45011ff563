/*
 * Lays out, all in code, a horizontal row with a Spinner of every FilteredCountries entry and a
 * Material text field. A spinner position is also an index into FilteredCountries.COUNTRIES. The
 * selected Country, mCountry, is the region libphonenumber uses to parse the typed text in isValid
 * and getNationalPhoneNumber. Subclasses reach the protected spinner, text layout and edit text,
 * and change the keyboard through getInputType.
 */
package com.lormevel.picsy.phoneValidation;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.lormevel.picsy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Phone number field: a country picker before a text field. The picked country decides how the
 * typed number is read (national number, validity).
 */
public class PhoneInputLayout extends LinearLayout {

    private final PhoneNumberUtil mPhoneUtil = PhoneNumberUtil.getInstance();
    protected Spinner spinner;
    protected TextInputLayout textInputLayout;
    protected EditText editText;
    /**
     * Null until the user picks a row or setDefaultCountry or setEditCountry finds a match;
     * getRegion turns null into an empty region.
     */
    private Country mCountry;

    public PhoneInputLayout(Context context) {
        this(context, null);
    }

    public PhoneInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneInputLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Labels are built in the same order as FilteredCountries.COUNTRIES, so a spinner position
        // and a list index name the same country; position 0 is the first country by name.
        List<String> labels = new ArrayList<>();
        for (Country country : FilteredCountries.COUNTRIES) {
            labels.add(country.getName() + " +" + country.getDialCode());
        }
        spinner = new Spinner(context);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, labels));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mCountry = FilteredCountries.COUNTRIES.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        textInputLayout = new TextInputLayout(context);
        editText = new TextInputEditText(textInputLayout.getContext());
        editText.setId(R.id.phoneInputEditText);
        // getInputType is called from this constructor, so an override runs before the subclass's
        // own fields are set and must not read them; PhoneEmailInputLayout's override returns a
        // constant.
        editText.setInputType(getInputType());
        textInputLayout.addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets the text field take all the space the wrap-content spinner
        // leaves.
        addView(textInputLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    protected int getInputType() {
        return InputType.TYPE_CLASS_PHONE;
    }

    public EditText getEditText() {
        return editText;
    }

    public Country getmCountry() {
        return mCountry;
    }

    /**
     * Picks the country by its two-letter code, e.g. "in".
     */
    public void setDefaultCountry(String countryCode) {
        for (int i = 0; i < FilteredCountries.COUNTRIES.size(); i++) {
            if (FilteredCountries.COUNTRIES.get(i).getCode().equalsIgnoreCase(countryCode)) {
                select(i);
                return;
            }
        }
    }

    /**
     * Picks the country by its dialling code, e.g. "91"; the first country in name order that has
     * it.
     */
    public void setEditCountry(String dialCode) {
        for (int i = 0; i < FilteredCountries.COUNTRIES.size(); i++) {
            if (String.valueOf(FilteredCountries.COUNTRIES.get(i).getDialCode()).equals(dialCode)) {
                select(i);
                return;
            }
        }
    }

    /**
     * mCountry is set here rather than left to the selection listener, so getmCountry and the
     * parsing methods see the new country as soon as this returns.
     */
    private void select(int position) {
        mCountry = FilteredCountries.COUNTRIES.get(position);
        spinner.setSelection(position);
    }

    public boolean isValid() {
        try {
            // With no country the region is empty, so libphonenumber can read only text that
            // starts with + and a country code; anything else throws and gives false.
            return mPhoneUtil.isValidNumber(mPhoneUtil.parse(getRawInput(), getRegion()));
        } catch (NumberParseException ignore) {
            return false;
        }
    }

    /**
     * The national number, or the typed text when it cannot be read as a number.
     */
    public String getNationalPhoneNumber() {
        try {
            // getNationalNumber is a long, so a leading trunk zero is dropped: with country "in",
            // "098765 43210" gives "9876543210".
            return String.valueOf(mPhoneUtil.parse(getRawInput(), getRegion()).getNationalNumber());
        } catch (NumberParseException ignore) {
            return getRawInput();
        }
    }

    private String getRegion() {
        return mCountry == null ? "" : mCountry.getCode().toUpperCase(Locale.ROOT);
    }

    private String getRawInput() {
        return editText.getText().toString();
    }

    /**
     * The field shows no floating hint; the screen labels it.
     */
    public void hideTextInputLayout() {
        textInputLayout.setHintEnabled(false);
    }

    /**
     * Empties the typed number.
     */
    public void Text() {
        editText.setText("");
    }

    public void setHint(String hint) {
        textInputLayout.setHint(hint);
    }

    public void setError(String error) {
        textInputLayout.setError(error);
    }
}

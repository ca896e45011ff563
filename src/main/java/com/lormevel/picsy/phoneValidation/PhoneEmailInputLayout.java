package com.lormevel.picsy.phoneValidation;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.lormevel.picsy.utils.CommonUtils;

/**
 * Field that takes a mobile number or an email. The country picker shows only while the typed
 * text is a mobile number, and never once the field is set to email only.
 */
public class PhoneEmailInputLayout extends PhoneInputLayout {

    private boolean isEmailOnly = false;
    private String uniqueTag = "";

    public PhoneEmailInputLayout(Context context) {
        this(context, null);
    }

    public PhoneEmailInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneEmailInputLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        updateCountryVisibility();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCountryVisibility();
            }
        });
    }

    @Override
    protected int getInputType() {
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    }

    private void updateCountryVisibility() {
        String text = editText.getText().toString();
        boolean isMobile = !isEmailOnly && !TextUtils.isEmpty(text) && CommonUtils.isMobileNumber(text);
        spinner.setVisibility(isMobile ? View.VISIBLE : View.GONE);
    }

    /**
     * Email only: the country picker stays hidden.
     */
    public void hideTextInputLayout1() {
        isEmailOnly = true;
        updateCountryVisibility();
    }

    public void setUniqueTag(String uniqueTag) {
        this.uniqueTag = uniqueTag;
    }
}

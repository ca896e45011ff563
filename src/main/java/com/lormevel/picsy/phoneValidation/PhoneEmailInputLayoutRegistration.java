/*
 * Adds nothing to PhoneEmailInputLayout: all three constructors pass straight up, so this field
 * keeps the parent's email keyboard and its country-picker toggling.
 */
package com.lormevel.picsy.phoneValidation;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The mobile-or-email field of the sign-up screen.
 */
public class PhoneEmailInputLayoutRegistration extends PhoneEmailInputLayout {

    public PhoneEmailInputLayoutRegistration(Context context) {
        this(context, null);
    }

    public PhoneEmailInputLayoutRegistration(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneEmailInputLayoutRegistration(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

/*
 * Concrete phone field that inflates the country-flag input layout and arranges itself as a
 * full-width, wrap-content horizontal row aligned to the top.
 */
package com.lormevel.picsy.phoneValidation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import com.lormevel.picsy.R;

public class PhoneTextLayout extends PhoneTextField {
    /**
     * Constructor
     */
    public PhoneTextLayout(Context context) {
        this(context, null);
    }

    /**
     * Constructor
     */
    public PhoneTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor
     */
    public PhoneTextLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void updateLayoutAttributes() {
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.TOP);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void prepareView() {
        // The super call must stay, since it binds the text and flag views and sorts the country
        // list.
        super.prepareView();

    }



    @Override
    public int getLayoutResId() {
        return R.layout.phone_text_countryflag_input_layout;
    }

}

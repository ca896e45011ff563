/*
 * Makes an EditText pick its typeface from CommonUtils.getFont, keyed by an integer read from the
 * view's tag.
 */
package com.lormevel.picsy.view.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.lormevel.picsy.utils.CommonUtils;

public class EditTextPlus extends AppCompatEditText {
    public EditTextPlus(Context context) {
        super(context);
        // With no tag the key is 0. A non-numeric tag makes Integer.parseInt throw, so
        // construction fails.
        Typeface tf = CommonUtils.getFont(context, getTag() != null ? Integer.parseInt(getTag().toString()) : 0);
        setTypeface(tf);

    }

    public EditTextPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The View constructor reads android:tag from the XML attributes, so a tag set in layout
        // XML is visible here.
        Typeface tf = CommonUtils.getFont(context, getTag() != null ? Integer.parseInt(getTag().toString()) : 0);
        setTypeface(tf);
    }

    public EditTextPlus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface tf = CommonUtils.getFont(context, getTag() != null ? Integer.parseInt(getTag().toString()) : 0);
        setTypeface(tf);
    }
}

/*
 * A text view that sets its typeface at construction from CommonUtils.getFont, using the view's
 * tag as a font index. In the attribute constructors the tag comes from XML and must be an integer
 * string, or parseInt throws; the one-argument constructor has no tag and uses index 0.
 */
package com.lormevel.picsy.view.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lormevel.picsy.utils.CommonUtils;

public class TextViewPlus extends AppCompatTextView {
    public TextViewPlus(Context context) {
        super(context);
        Typeface font = CommonUtils.getFont(context, getTag() != null ? Integer.parseInt(getTag().toString()) : 0);
        setTypeface(font);
    }

    public TextViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface font = CommonUtils.getFont(context, getTag() != null ? Integer.parseInt(getTag().toString()) : 0);
        setTypeface(font);
    }

    public TextViewPlus(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        Typeface font = CommonUtils.getFont(context, getTag() != null ? Integer.parseInt(getTag().toString()) : 0);
        setTypeface(font);
    }

}

package com.lormevel.picsy.view.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.lormevel.picsy.utils.CommonUtils;

/**
 * A button whose typeface is chosen like TextViewPlus: by an integer view tag, or 0 when there is
 * no tag.
 */
public class ButtonPlus extends AppCompatButton {
    public ButtonPlus(Context context) {
        super(context);
        setTypeface(CommonUtils.getFont(context, getTag() != null ? Integer.parseInt(getTag().toString()) : 0));
    }

    public ButtonPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(CommonUtils.getFont(context, getTag() != null ? Integer.parseInt(getTag().toString()) : 0));
    }

    public ButtonPlus(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        setTypeface(CommonUtils.getFont(context, getTag() != null ? Integer.parseInt(getTag().toString()) : 0));
    }
}

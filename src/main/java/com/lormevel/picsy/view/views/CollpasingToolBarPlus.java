/*
 * Applies the bundled Oxygen-Bold.ttf typeface to the collapsing toolbar's title. The
 * XML-inflating constructors and every setTitle call route through the attribute-based
 * setCustomFont, which always passes that fixed asset name to the asset-based overload. That
 * overload loads the typeface and hands it to the title view found by reflection. Because setTitle
 * reapplies the font, a title change leaves the custom typeface in place.
 */
package com.lormevel.picsy.view.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lormevel.picsy.R;

import java.lang.reflect.Field;

public class CollpasingToolBarPlus extends CollapsingToolbarLayout
{

    private static final String TAG = "ToolBarPlus";
    /**
     * Stored only by the XML constructors, so that setTitle can reapply the font later; the
     * one-argument constructor leaves both fields unset.
     */
    private Context context;
    AttributeSet attrs;

    public CollpasingToolBarPlus(Context context) {
        super(context);
    }

    public CollpasingToolBarPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        setCustomFont(context, attrs);


    }

    public CollpasingToolBarPlus(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.attrs = attrs;
        setCustomFont(context, attrs);

    }

    /**
     * The styled attributes are obtained and recycled, but the font name is the fixed asset name
     * whatever the XML says.
     */
    private void setCustomFont(Context ctx, AttributeSet attrs) {
        TypedArray a = ctx.obtainStyledAttributes(attrs,
                R.styleable.TextViewPlus);
        String customFont = "Oxygen-Bold.ttf";
        setCustomFont(ctx, customFont);
        a.recycle();


    }

    /**
     * Returns false only when the asset cannot be turned into a typeface. It still returns true
     * when no title view is found and nothing is changed.
     */
    public boolean setCustomFont(Context ctx, String asset) {
        Typeface tf = null;
        try {
            tf = Typeface.createFromAsset(ctx.getAssets(), asset);
        } catch (Exception e) {
            Log.e(TAG, "Could not get typeface: " + e.getMessage());
            return false;
        }

        if (getToolBarTextView() != null) {
            getToolBarTextView().setTypeface(tf);
        }

        return true;
    }

    // Reads the toolbar's private title view via reflection
    private TextView getToolBarTextView() {
        // Both reflection exceptions are swallowed, so a missing or inaccessible field gives null,
        // and callers must null-check the result.
        TextView textViewPlus = null;
        try {
            Field f = Toolbar.class.getDeclaredField("mTitleTextView");
            f.setAccessible(true);
            textViewPlus = (AppCompatTextView) f.get(this);
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }

        return textViewPlus;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        setCustomFont(context,attrs);
    }
}

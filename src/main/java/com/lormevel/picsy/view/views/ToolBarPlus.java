/*
 * A Toolbar that applies a fixed asset font to its title TextView. Toolbar keeps that view in a
 * private field, so getToolBarTextView reads it by reflection and yields null when the field is
 * missing or the view does not exist yet. The font is applied in the attribute constructors and
 * again after every setTitle, since the title view may only exist once a title has been set.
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

import com.lormevel.picsy.R;

import java.lang.reflect.Field;

public class ToolBarPlus extends Toolbar {

    private static final String TAG = "ToolBarPlus";

    public ToolBarPlus(Context context) {
        super(context);
    }

    /**
     * Saved for setTitle; it is null after the one-argument constructor, so setTitle falls back to
     * getContext().
     */
    private Context context;
    AttributeSet attrs;

    public ToolBarPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        setCustomFont(context, attrs);
    }

    public ToolBarPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        setCustomFont(context, attrs);
    }

    private void setCustomFont(Context context, AttributeSet attrs) {


        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewPlus);
        setCustomFont(context, "Montserrat-Bold.ttf");
        a.recycle();
    }

    /**
     * Loads the asset on every call. Returns false without touching the title when loading fails,
     * and true otherwise, even if no title view was found.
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
        TextView toolbarTextView = null;

        try {
            Field f = Toolbar.class.getDeclaredField("mTitleTextView");
            f.setAccessible(true);
            toolbarTextView = (AppCompatTextView) f.get(this);
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }

        return toolbarTextView;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Calling super first lets Toolbar create the title view before the font is applied to it.
        super.setTitle(title);
        setCustomFont(context != null ? context : getContext(), attrs);
    }
}

/*
 * Binds the "loadimage" attribute so an ImageView always shows the bundled cover image through
 * Glide; the boolean argument is ignored.
 */
package com.lormevel.picsy.accountmodule.bindingAdapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;

public class GetinTouchBindingAdapter {
    @BindingAdapter({"loadimage"})
    public static void loadimage(ImageView view, Boolean ischild) {

        GlideApp.with(view.getContext())
                .load(R.mipmap.picsycover)
                .into(view);

    }
}

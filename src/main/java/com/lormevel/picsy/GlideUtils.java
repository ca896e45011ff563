/*
 * Static helpers that choose a Glide request manager for a context, either the generated GlideApp
 * one or the plain Glide one.
 */
package com.lormevel.picsy;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class GlideUtils {

    /**
     * isCache true returns the GlideApp manager, false the plain Glide manager; both are tied to
     * mContext.
     */
    public static RequestManager getGlide(Context mContext, boolean isCache) {
        if (isCache)
            return GlideApp.with(mContext);
        else
            return Glide.with(mContext);
    }

    /**
     * Returns GlideApp.with(mContext) for either value of isCache.
     */
    public static GlideRequests getGlideNoCache(Context mContext, boolean isCache) {
        if (!isCache)
            return GlideApp.with(mContext);
        else
            return GlideApp.with(mContext);
    }

    /**
     * Also returns GlideApp.with(mContext) for either value of isCache.
     */
    public static GlideRequests getGlideCache(Context mContext, boolean isCache) {
        if (!isCache)
            return GlideApp.with(mContext);
        else
            return GlideApp.with(mContext);
    }
}

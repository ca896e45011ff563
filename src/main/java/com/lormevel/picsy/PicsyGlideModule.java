/*
 * Sets up Glide for the app: applyOptions sets decode defaults for every request and gives larger
 * caches on devices that report themselves as high performing, and registerComponents sends
 * network image loads through an OkHttp client. The @GlideModule annotation is what makes Glide
 * pick up this class and generate the GlideApp API used elsewhere. Manifest parsing is turned off,
 * so Glide does not look for modules declared in the manifest.
 */
package com.lormevel.picsy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@GlideModule
public class PicsyGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Bitmaps decode as ARGB_8888 and hardware bitmaps are disallowed, so pixel data stays in
        // normal memory where app code can read it.
        builder.setDefaultRequestOptions(new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888).disallowHardwareConfig());

        // Larger memory cache and bitmap pool on high performing devices
        if (PicsyApplication.isHighPerformingDevice()) {
            MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
            // Scales Glide's computed defaults by 1.2 and truncates to int. For example, a
            // 40,000,000 byte default becomes 48,000,000.
            int customMemoryCacheSize = (int) (calculator.getMemoryCacheSize() * 1.2);
            int customBitmapPoolSize = (int) (calculator.getBitmapPoolSize() * 1.2);
            builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
            builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));
        }
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // In OkHttp, read and write timeouts of 0 mean no limit, so only connecting is bounded, at
        // 60 seconds. Failed connections are retried.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .readTimeout(0, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(0, TimeUnit.SECONDS)
                .build();
        // Uses replace rather than append, so every GlideUrl load goes through this client instead
        // of Glide's built-in URL loader.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}

/*
 * Binds URL images to image views through a shared memory cache, a three-thread download pool and
 * a main-thread handler. load tags the view with its URL and serves a cache hit at once. Otherwise
 * it downloads in the pool and returns to the main thread, where the tag decides whether the
 * result still belongs to the view. A failed download leaves the placeholder and hides the loader.
 * download also serves callers that need a bitmap on their own thread.
 */
package com.evrivo.glamera.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.evrivo.gentel_man.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from URLs into image views: downloads on a background thread, keeps recent images
 * in memory, and shows a loader view (when given) while the image is on its way. A view that was
 * asked for another URL in the meantime keeps the newer one.
 */
public final class ImageUtils {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Sized in bytes, not entries: sizeOf counts each bitmap's byte count against 8 MiB, so 1000 x
     * 1000 bitmaps at 4 bytes a pixel (4,000,000 bytes each) fit only two at a time.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private ImageUtils() {
    }

    /** Binding adapter for an image given as a drawable. */
    public static void setImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void loadProfileImage(ImageView view, String url) {
        view.setImageResource(R.drawable.placeholder_profile);
        load(view, url, null);
    }

    public static void loadImage(ImageView view, String url, View loader) {
        view.setImageResource(R.drawable.placeholder_image);
        load(view, url, loader);
    }

    private static void load(ImageView view, String url, View loader) {
        // The tag is set before every early return, so a view reused for a blank URL or a cache
        // hit also drops any earlier download still in flight for it.
        view.setTag(R.id.imageUrl, url);
        if (url == null || url.trim().isEmpty()) {
            if (loader != null) loader.setVisibility(View.GONE);
            return;
        }
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            if (loader != null) loader.setVisibility(View.GONE);
            return;
        }
        if (loader != null) loader.setVisibility(View.VISIBLE);
        LOADER.execute(() -> {
            Bitmap bitmap = download(url);
            MAIN.post(() -> {
                // A view whose tag changed since this download began, as a recycled row's does,
                // keeps its newer image. The bitmap is then neither shown nor cached, and the
                // loader stays as the newer request left it.
                if (!url.equals(view.getTag(R.id.imageUrl))) return;
                if (loader != null) loader.setVisibility(View.GONE);
                if (bitmap != null) {
                    CACHE.put(url, bitmap);
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    /** Downloads and decodes an image on the calling thread; null when that fails. */
    static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Any final status other than 200 yields null, and decodeStream also returns null for
            // data it cannot decode.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}

/*
 * Fetcher for Drawable inputs. Vector drawables, either the framework type or
 * CompatVectorDrawable, are rasterized into a bitmap shaped by the request options. Every other
 * drawable is returned as it was given. The result is always marked as coming from memory, and its
 * second flag reports whether rasterizing took place.
 */
package image.fetch;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import request.Options;

import kotlin.coroutines.Continuation;

import decode.DataSource;

import util.DrawableUtils;
import util.Utils;

import vector.CompatVectorDrawable;

public final class DrawableFetcher implements Fetcher {
    public static final class DrawableFactory implements Fetcher.FetcherFactory<Drawable> {
        @Override // image.fetch.Fetcher.FetcherFactory
        public final Fetcher create(Object data, Options options) {
            Drawable drawable = (Drawable)data;
            return new DrawableFetcher(drawable, options);
        }
    }

    public final Drawable drawable;
    public final Options options;
    public DrawableFetcher(Drawable drawable, Options options) {
        this.drawable = drawable;
        this.options = options;
    }

    @Override // image.fetch.Fetcher
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        Drawable drawable = this.drawable;
        Bitmap.Config defaultConfig = Utils.defaultConfig;
        boolean isVector;
        // Only these two types count as vectors; every other Drawable subclass passes through
        // unchanged.
        if (!(drawable instanceof VectorDrawable) && !(drawable instanceof CompatVectorDrawable)) {
            isVector = false;
        } else {
            isVector = true;
        }
        // Vector drawables are rasterized to a bitmap.
        if (isVector) {
            Options options = this.options;
            // The bitmap config, target size, scale and inexact-size allowance all come from the
            // request options, so the bitmap follows the requested dimensions.
            Bitmap bitmap = DrawableUtils.toBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize);
            // The new drawable is built with the context's resources so it carries the display
            // density.
            drawable = new BitmapDrawable(options.context.getResources(), bitmap);
        }
        DataSource dataSource = DataSource.MEMORY;
        return new DrawableResult(drawable, isVector, dataSource);
    }
}

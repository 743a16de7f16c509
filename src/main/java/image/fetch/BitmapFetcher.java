/*
 * Fetcher that turns an in-memory Bitmap into a DrawableResult. The factory accepts any bitmap,
 * and fetch wraps it in a BitmapDrawable built with the context's resources, so the drawable takes
 * the display density, and marks it as coming from memory.
 */
package image.fetch;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import request.Options;

import kotlin.coroutines.Continuation;

import decode.DataSource;

public final class BitmapFetcher implements Fetcher {
    public static final class BitmapFactory2 implements Fetcher.FetcherFactory<Bitmap> {
        @Override // image.fetch.Fetcher.FetcherFactory
        public final Fetcher create(Object data, Options options) {
            Bitmap bitmap = (Bitmap)data;
            return new BitmapFetcher(bitmap, options);
        }
    }

    public final Bitmap bitmap;
    public final Options options;
    public BitmapFetcher(Bitmap bitmap, Options options) {
        this.bitmap = bitmap;
        this.options = options;
    }

    @Override // image.fetch.Fetcher
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        BitmapDrawable bitmapDrawable = new BitmapDrawable(this.options.context.getResources(), this.bitmap);
        DataSource dataSource = DataSource.MEMORY;
        // In DrawableFetcher the same position receives isVector; here it is false because the
        // bitmap is used as it is.
        return new DrawableResult(bitmapDrawable, false, dataSource);
    }
}

/*
 * Wraps another BitmapLoader and remembers only the most recent request. A repeat request for the
 * same artwork URI or byte content gets back the same pending future instead of starting a new
 * load. Each of the three load paths checks the single cached entry first; on a miss it delegates
 * to the wrapped loader and replaces the entry.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;

import app.futures.PendingFuture;
import app.player.MediaDetails;
import app.util.BitmapLoader;

public final class CachingBitmapLoader implements BitmapLoader {

    public final BitmapLoader loader;
    /**
     * Single-slot cache that every miss overwrites, so alternating requests for two different URIs
     * miss every time.
     */
    public CacheEntry cachedEntry;

    public CachingBitmapLoader(BitmapLoader bitmapLoader) {
        loader = bitmapLoader;
    }

    @Override
    public PendingFuture<Bitmap> loadBitmap(Uri uri) {
        // Matches on URI equality. An entry created from bytes has a null uri, so it never matches
        // here.
        if (cachedEntry != null && cachedEntry.uri != null && cachedEntry.uri.equals(uri)) {
            return Objects.requireNonNull(cachedEntry.bitmapFuture);
        }
        PendingFuture<Bitmap> bitmapFuture = loader.loadBitmap(uri);
        cachedEntry = new CacheEntry(uri, bitmapFuture);
        return bitmapFuture;
    }

    @Override
    public PendingFuture<Bitmap> decodeBitmap(byte[] bytes) {
        // Byte arrays are compared by content, not identity, so a new array holding the same bytes
        // is a hit. The caller's array is kept as the key without being copied.
        if (cachedEntry != null && cachedEntry.bytesKey != null && Arrays.equals(cachedEntry.bytesKey, bytes)) {
            return Objects.requireNonNull(cachedEntry.bitmapFuture);
        }
        PendingFuture<Bitmap> bitmapFuture = loader.decodeBitmap(bytes);
        cachedEntry = new CacheEntry(bytes, bitmapFuture);
        return bitmapFuture;
    }

    @Override
    public PendingFuture<Bitmap> loadBitmapFromDetails(MediaDetails request) {
        if (cachedEntry != null) {
            // Either key of an entry built from MediaDetails can match. A later request that
            // shares only the URI, or only the data, reuses the same future.
            if (cachedEntry.uri != null && cachedEntry.uri.equals(request.artworkUri)) {
                return Objects.requireNonNull(cachedEntry.bitmapFuture);
            }
            if (cachedEntry.bytesKey != null && Arrays.equals(cachedEntry.bytesKey, request.artworkData)) {
                return Objects.requireNonNull(cachedEntry.bitmapFuture);
            }
        }
        PendingFuture<Bitmap> bitmapFuture = loader.loadBitmapFromDetails(request);
        // A null future from the wrapped loader is returned as is without touching the cache, so
        // the previous entry stays in place.
        if (bitmapFuture == null) {
            return null;
        }
        cachedEntry = new CacheEntry(request, bitmapFuture);
        return bitmapFuture;
    }

    /**
     * The URI and byte constructors set exactly one key and leave the other null. The MediaDetails
     * constructor copies both fields, so either key may be set.
     */
    public static final class CacheEntry {
        public final byte[] bytesKey;

        public final Uri uri;

        public final PendingFuture<Bitmap> bitmapFuture;

        public CacheEntry(Uri uri, PendingFuture<Bitmap> bitmapFuture) {
            this.bytesKey = null;
            this.uri = uri;
            this.bitmapFuture = bitmapFuture;
        }

        public CacheEntry(byte[] bytesKey, PendingFuture<Bitmap> bitmapFuture) {
            this.bytesKey = bytesKey;
            this.uri = null;
            this.bitmapFuture = bitmapFuture;
        }

        public CacheEntry(MediaDetails request, PendingFuture<Bitmap> bitmapFuture) {
            this.bytesKey = request.artworkData;
            this.uri = request.artworkUri;
            this.bitmapFuture = bitmapFuture;
        }
    }

}

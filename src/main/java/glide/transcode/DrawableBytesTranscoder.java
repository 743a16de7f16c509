/*
 * Turns a drawable resource into bytes by choosing a path from the drawable's runtime type. A
 * BitmapDrawable has its bitmap wrapped in a pool-backed BitmapResource and sent to the bitmap
 * encoder. A GifDrawable is passed, still in its original resource, to the drawable encoder. Any
 * other drawable type gives null.
 */
package glide.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import bitmap.BitmapResource;

import gif.GifDrawable;

import app.interop.Bridge;

import load.Options;

import pool.BitmapPool;

import resource.Resource;

public final class DrawableBytesTranscoder implements Transcoder<Drawable, byte[]> {

    public final BitmapPool bitmapPool;

    public final BitmapBytesEncoder bitmapEncoder;

    public final Bridge drawableEncoder;

    public DrawableBytesTranscoder(BitmapPool pool, BitmapBytesEncoder transcoder, Bridge raiiWrapper) {
        bitmapPool = pool;
        bitmapEncoder = transcoder;
        drawableEncoder = raiiWrapper;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Drawable> resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        boolean isbitmapdrawable = drawable instanceof BitmapDrawable;
        BitmapResource bitmapResource = null;

        if (isbitmapdrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A BitmapDrawable whose getBitmap returns null leaves bitmapResource null, and that
            // value still goes to the encoder.
            bitmapResource = bitmap != null ? new BitmapResource(bitmap, bitmapPool) : bitmapResource;
            return bitmapEncoder.transcode(bitmapResource, options);
        }

        if (drawable instanceof GifDrawable) {
            // The GIF path passes the drawable resource itself, not a bitmap wrapper.
            return drawableEncoder.transcode(resource, options);
        }

        return null;
    }
}

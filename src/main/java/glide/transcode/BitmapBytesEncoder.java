/*
 * Compresses a bitmap resource into a byte array resource. The no-argument constructor fixes the
 * format to JPEG and the quality to 100, and transcode reads both fields on every call.
 */
package glide.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import bytes.BytesResource;

import load.Options;

import resource.Resource;

public final class BitmapBytesEncoder implements Transcoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;

    public final int quality;

    public BitmapBytesEncoder() {
        Bitmap.CompressFormat compressformat = Bitmap.CompressFormat.JPEG;
        format = compressformat;
        quality = 100;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) resource.get();
        Bitmap.CompressFormat compressformat = format;
        int quality = this.quality;
        // Compression must finish before the input resource is recycled on the next line, because
        // recycling releases it; callers must not use the input resource after this call.
        bitmap.compress(compressformat, quality, bytearrayoutputstream);
        resource.recycle();
        return new BytesResource(bytearrayoutputstream.toByteArray());
    }
}

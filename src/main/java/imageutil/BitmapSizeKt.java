/*
 * Returns a bitmap's memory size in bytes. Recycled bitmaps are refused, and when
 * getAllocationByteCount throws, the size is estimated from width, height and config.
 */
package imageutil;

import android.graphics.Bitmap;

public final class BitmapSizeKt {
    public static final int byteCount(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            // A recycled bitmap raises IllegalStateException with its dimensions and config in the
            // message.
            Object message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig();
            throw new IllegalStateException(message.toString());
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (Exception e) {
            // Fall back to estimating from dimensions and bytes per pixel of the config.
            int width = bitmap.getWidth();
            int pixels = bitmap.getHeight() * width;
            Bitmap.Config config = bitmap.getConfig();
            // Any config not listed below, including ARGB_8888 and null, counts as 4 bytes per
            // pixel. For example, a 100 x 50 RGB_565 bitmap gives 5000 * 2 = 10000.
            int bytesPerPixel = 4;
            if (config == Bitmap.Config.ALPHA_8) {
                bytesPerPixel = 1;
            } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                bytesPerPixel = 2;
            } else if (config == Bitmap.Config.RGBA_F16) {
                bytesPerPixel = 8;
            }
            return pixels * bytesPerPixel;
        }
    }
}

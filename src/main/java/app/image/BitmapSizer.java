package app.image;

import android.graphics.Bitmap;

/** Returns the bytes allocated for a bitmap, estimating them from its size and config if that fails. */
public final class BitmapSizer
{
	public static final int getAllocationSize(final Bitmap $this$allocationByteCountCompat)
	{
		// A recycled bitmap is rejected before anything else is read from it.
		if($this$allocationByteCountCompat.isRecycled()) throw new IllegalStateException("Cannot obtain size for recycled bitmap: " + $this$allocationByteCountCompat + " [" + $this$allocationByteCountCompat.getWidth() + " x " + $this$allocationByteCountCompat.getHeight() + "] + " + $this$allocationByteCountCompat.getConfig());
		try
		{
			return $this$allocationByteCountCompat.getAllocationByteCount();
		}
		catch(final Exception e)
		{
			// Fall back to width * height * bytes per pixel of the config.
			final int pixels = $this$allocationByteCountCompat.getWidth() * $this$allocationByteCountCompat.getHeight();
			final Bitmap.Config config = $this$allocationByteCountCompat.getConfig();
			// Bytes per pixel: ALPHA_8 is 1, RGB_565 and ARGB_4444 are 2, RGBA_F16 is 8, and any
			// other config is 4. For example, 100 x 50 ARGB_8888 gives 5000 * 4 = 20000.
			return pixels * (config == Bitmap.Config.ALPHA_8 ? 1
				: config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 ? 2
				: config == Bitmap.Config.RGBA_F16 ? 8 : 4);
		}
	}
}

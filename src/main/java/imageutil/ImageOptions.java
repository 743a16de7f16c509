/*
 * Fixed option values: performance precision, hardware, RGB 565 and crossfade allowed, and a
 * concurrency of four.
 */
package imageutil;

public final class ImageOptions {
    public final yg.i_2 precision = yg.i_2.RESPECT_PERFORMANCE;
    public final boolean allowHardware = true;
    public final boolean allowRgb565 = true;
    public final boolean allowCrossfade = true;
    public final int maxConcurrency = 4;
}

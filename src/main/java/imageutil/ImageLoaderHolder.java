/*
 * Process-wide holder with one instance and a mutable static image loader slot that is null until
 * assigned.
 */
package imageutil;

public final class ImageLoaderHolder {
    public static final ImageLoaderHolder instance = new ImageLoaderHolder();
    public static zg.e_2 imageLoader;
}

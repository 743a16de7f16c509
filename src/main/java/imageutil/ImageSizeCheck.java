/*
 * Contract for deciding, per size, whether caching applies, plus an overall on/off switch.
 */
package imageutil;

public interface ImageSizeCheck {

    boolean shouldUseCache(hh.g_2 size);

    boolean isEnabled();
}

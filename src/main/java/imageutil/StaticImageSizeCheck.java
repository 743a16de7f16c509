/*
 * ImageSizeCheck whose answer is fixed at construction. Both methods return the same flag, and
 * shouldUseCache ignores the size it is given.
 */
package imageutil;

public final class StaticImageSizeCheck implements ImageSizeCheck {
    public final boolean enabled;

    public StaticImageSizeCheck(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean shouldUseCache(hh.g_2 size) {
        return enabled;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }
}

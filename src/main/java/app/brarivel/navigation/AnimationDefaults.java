package app.brarivel.navigation;

import xx.x_2;

/**
 * Shared constants. offset is the only negative value here.
 */
public final class AnimationDefaults {
    public static final float size = 24;
    public static final float smallSize = 14;
    public static final float offset = -8;
    public static final long textSize = x_2.e(7);
}

/*
 * Holds fixed size, small size, offset and sp text-size values as static constants for other code
 * to read.
 */
package app.brarivel.navigation;

import androidx.compose.ui.unit.TextUnitKt;

public final class AnimationDefaults {
    public static final float size = 24;
    public static final float smallSize = 14;
    public static final float offset = -8;
    public static final long textSize = TextUnitKt.getSp(7);
}

/*
 * Fixed size values for the timer list.
 */
package timer;

import app.theme.ThemeDimens;

public final class TimerSizes {
    public static final float baseSize;
    public static final float totalSize;

    static {
        float f = 56;
        baseSize = f;
        // 56 × 6.5 = 364, so totalSize is 366 plus ThemeDimens.baseSpacing.
        totalSize = (f * 6.5f) + ThemeDimens.baseSpacing + 2;
    }
}

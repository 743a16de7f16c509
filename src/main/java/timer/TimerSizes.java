/*
 * Fixed size values for the timer list.
 */
package timer;

import app.theme.Dimens;

public final class TimerSizes {
    public static final float baseSize;
    public static final float totalSize;

    static {
        baseSize = 56;
        // 56 × 6.5 = 364, so totalSize is 366 plus Dimens.spacingLarge.
        totalSize = (baseSize * 6.5f) + Dimens.spacingLarge + 2;
    }
}

/*
 * baseSize is 56 and scaledSize is 56 × 6.5 + Dimens2.spacing + 2, which is 366 plus the spacing
 * value.
 */
package timer;

import ui.theme.Dimens2;

public final class TimerDimens {
    public static final float baseSize;
    public static final float scaledSize;

    static {
        baseSize = 56;
        scaledSize = baseSize * 6.5F + Dimens2.spacing + 2;
    }
}

/*
 * Fixed sizes for the progress bar's touch area and its drawn size.
 */
package app.ui.components;

public final class ProgressBarLayout {

    public static final float touchTarget = 48;
    public static final float size = 40;
    /**
     * (48 - 40) / 2 = 4 on each side.
     */
    public static final float padding = (touchTarget - size) / 2;
}

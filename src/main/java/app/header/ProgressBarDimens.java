/*
 * Holds the three sizes that ProgressSliderLambda uses: 100 for its shape, 48 for its height, and
 * 12 as side padding.
 */
package app.header;

public final class ProgressBarDimens {
    public static final float sliderWidth;
    public static final float sliderHeight;
    public static final float thumbSize;

    static {
        sliderWidth = 100;
        sliderHeight = 48;
        thumbSize = 12;
    }
}

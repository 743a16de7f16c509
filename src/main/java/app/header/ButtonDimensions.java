/*
 * Fixed button measurements: height 48, width 124, and a radius of 100, which is more than half
 * the height.
 */
package app.header;

public final class ButtonDimensions {
    public static final float buttonWidth;
    public static final float buttonRadius;

    static public final float buttonHeight;
    static {
        buttonHeight = 48.0f;
        buttonWidth = 124.0f;
        buttonRadius = 100.0f;
    }
}

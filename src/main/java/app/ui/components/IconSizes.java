/*
 * Three float constants, assigned once in the static block and fixed after class initialization.
 */
package app.ui.components;

/**
 * Size constants (64, 40 and 32).
 */
public final class IconSizes {
    public static final float largeSize;
    public static final float mediumSize;
    public static final float smallSize;

    static {
        largeSize = 64f;
        mediumSize = 40f;
        smallSize = 32f;
    }
}

/*
 * Holds three float constants, 24, 20 and 1, which are set once in the static initializer.
 */
package app.header;

public final class IconDimens {
    public static final float iconSize;
    public static final float smallIconSize;
    public static final float strokeWidth;

    static {
        iconSize = 24;
        smallIconSize = 20;
        strokeWidth = 1;
    }
}

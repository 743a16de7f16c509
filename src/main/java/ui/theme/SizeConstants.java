/*
 * Holds four fixed spacing values set once in the static block: small 8, default and large 24, and
 * extra-large 48.
 */
package ui.theme;

public final class SizeConstants {
    public static final float defaultSpacing;
    public static final float extraLargeSpacing;
    public static final float largeSpacing;
    public static final float smallSpacing;

    static {
        defaultSpacing = 24;
        largeSpacing = defaultSpacing;
        smallSpacing = 8;
        extraLargeSpacing = 48;
    }
}

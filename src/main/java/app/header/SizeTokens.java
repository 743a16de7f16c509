/*
 * Three fixed size constants: large 64, medium 40, small 32.
 */
package app.header;

public final class SizeTokens {
    public static final float largeSize = 64;
    public static final float mediumSize = 40;
    public static final float smallSize = 32;
}

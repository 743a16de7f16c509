/*
 * Two spacing constants; mediumSpacing is defined as smallSpacing, so both equal 22.
 */
package app.header;

public final class DimensionTokens {
    public static final float smallSpacing = 22;
    public static final float mediumSpacing = smallSpacing;
}

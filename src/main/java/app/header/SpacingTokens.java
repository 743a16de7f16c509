/*
 * Two spacing constants: smallSpacing of 22, the same as DimensionTokens, and tinySpacing of 6.
 */
package app.header;

public final class SpacingTokens {
    public static final float smallSpacing = 22;
    public static final float tinySpacing = 6;
}

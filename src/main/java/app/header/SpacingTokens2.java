/*
 * Two spacing constants, the medium one exactly double the small one: 6 and 12.
 */
package app.header;

public final class SpacingTokens2 {
    public static final float smallSpacing;
    public static final float mediumSpacing;

    static {
        smallSpacing = 6.0f;
        mediumSpacing = 12.0f;
    }
}

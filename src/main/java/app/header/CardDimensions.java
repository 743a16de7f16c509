/*
 * Card measurements of height 48, width 124 and radius 100, the same numbers ButtonDimensions
 * holds.
 */
package app.header;

public final class CardDimensions {
    public static final float cardWidth;
    public static final float cardRadius;

    static public final float cardHeight;
    static {
        cardHeight = 48.0f;
        cardWidth = 124.0f;
        cardRadius = 100.0f;
    }
}

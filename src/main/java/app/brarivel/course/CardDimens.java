/*
 * Holds fixed card sizes: height 39, width 560, and a p2_2 padding built from 16 and 10 values.
 */
package app.brarivel.course;

import g0.p2_2;

public final class CardDimens {
    public static final float cardHeight;
    public static final float cardWidth;
    public static final p2_2 cardPadding = new p2_2(16.0f, 10.0f, 16.0f, 10.0f);

    static {
        cardHeight = (float) 39;
        cardWidth = (float) 560;
    }
}

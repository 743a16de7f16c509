/*
 * Holds fixed card sizes: height 39, width 560, and a PaddingValues padding built from 16 and 10 values.
 */
package app.brarivel.course;

import androidx.compose.foundation.layout.PaddingValuesImpl;

public final class CardDimens {
    public static final float cardHeight;
    public static final float cardWidth;
    public static final PaddingValuesImpl cardPadding = new PaddingValuesImpl(16.0f, 10.0f, 16.0f, 10.0f, null);

    static {
        cardHeight = (float) 39;
        cardWidth = (float) 560;
    }
}

/*
 * Square and rectangular card sizes, each a pair of floats packed into one long and derived from a
 * base of 48.
 */
package app.header;

import app.components.InputMethodHelpers;

public final class SizeTokens2 {
    public static final long smallCardSize;
    public static final long largeCardSize;

    static public final float baseSize;
    static {
        // baseSize must be assigned before the two sizes, or they would read 0f; small packs (40,
        // 40) and large packs (32, 40).
        baseSize = 48f;
        smallCardSize = InputMethodHelpers.packFloats(baseSize - 8f, baseSize - 8f);
        largeCardSize = InputMethodHelpers.packFloats(baseSize - 16f, baseSize - 8f);
    }
}

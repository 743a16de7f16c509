/*
 * Centres an inner square inside an outer one: offset is (48 - 40) / 2 = 4, computed only after
 * both sizes are assigned.
 */
package app.header;

public final class OffsetTokens {
    public static final float outerSize;
    public static final float innerSize;
    public final static float offset;

    static {
        outerSize = 48.0f;
        innerSize = 40.0f;

        offset = (outerSize - innerSize) / 2.0f;
    }
}

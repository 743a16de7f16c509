/*
 * Sums a packed 2D offset, x in the high 32 bits and y in the low, and measures it against a
 * threshold, either along one axis or as a Euclidean distance when no orientation is set. Once the
 * threshold is reached it returns the offset reduced by that amount; otherwise it returns a fixed
 * constant.
 */
package app.gesture;

public final class ScrollOffset {
    public Orientation orientation;

    public long offset;

    public ScrollOffset(long offset, Orientation orientation) {
        this.orientation = orientation;
        this.offset = offset;
    }

    public ScrollOffset(Orientation orientation) {
        this(0L, orientation);
    }

    /**
     * Pre-scroll adds the delta to the stored offset and keeps it; otherwise the sum is used only
     * for this check and the field stays as it was.
     */
    public final long consumeScroll(float scrollAmount, long offset, boolean isPreScroll) {
        long targetOffset;
        if (isPreScroll) {
            targetOffset = app.text.Offset.plus(this.offset, offset);
            this.offset = targetOffset;
        } else {
            targetOffset = app.text.Offset.plus(this.offset, offset);
        }
        float value = this.orientation == null
                ? app.text.Offset.distance(targetOffset)
                : Math.abs(mainAxisValue(targetOffset));

        if (value >= scrollAmount) {
            if (this.orientation == null) {
                long currentOffset = targetOffset;
                float lengthOfVector = app.text.Offset.distance(currentOffset);
                // Dividing each component by the length gives a unit direction, and scrollAmount
                // is subtracted along it: (6, 8) with 5 gives unit (0.6, 0.8), reduction (3, 4),
                // result (3, 4).
                float xDirectionNormalized = Float.intBitsToFloat((int)(currentOffset >> 32)) / lengthOfVector;
                float yDirectionNormalized = Float.intBitsToFloat((int)(currentOffset & 4294967295L)) / lengthOfVector;
                long uNormalVector = (long) Float.floatToRawIntBits(xDirectionNormalized) << 32;
                long vNormalVector = (long) Float.floatToRawIntBits(yDirectionNormalized) & 4294967295L;
                long normalVector = uNormalVector | vNormalVector;
                long offsetReduction = app.text.Offset.times(scrollAmount, normalVector);
                return app.text.Offset.minus(targetOffset, offsetReduction);
            } else {
                // Moves the main axis toward zero by scrollAmount and keeps the cross axis:
                // horizontal (30, 5) with 18 gives (12, 5).
                float newMainAxisOffset = mainAxisValue(targetOffset) - Math.signum(mainAxisValue(targetOffset)) * scrollAmount;
                float crossAxisValue = Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal
                        ? targetOffset & 4294967295L
                        : targetOffset >> 32));

                return this.orientation == Orientation.Horizontal
                        ? (long) Float.floatToRawIntBits(newMainAxisOffset) << 32 |
                        ((long) Float.floatToRawIntBits(crossAxisValue) & 4294967295L)
                        : (long) Float.floatToRawIntBits(crossAxisValue) << 32 |
                        ((long) Float.floatToRawIntBits(newMainAxisOffset) & 4294967295L);
            }
        }

        return 9205357640488583168L;
    }

    /**
     * Horizontal reads x from the high bits; any other orientation reads y from the low bits.
     */
    public final float mainAxisValue(long o) {
        return Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal
                ? o >> 32
                : o & 4294967295L));
    }
}

/*
 * Immutable pair of long values for outlined and filled rating marks, compared, hashed and printed
 * by value.
 */
package app.theme;

import graphics.Colors;

public final class RatingColorsPack {
    public final long outlined;
    public final long filled;

    public RatingColorsPack(long outlined, long filled) {
        this.outlined = outlined;
        this.filled = filled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingColorsPack)) {
            return false;
        }
        RatingColorsPack otherPack = (RatingColorsPack) other;
        if (!Colors.same(this.outlined, otherPack.outlined)) {
            return false;
        }
        if (!Colors.same(this.filled, otherPack.filled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.outlined);
        // outlined is scaled by 31 and filled is added unscaled, so swapped values usually hash
        // differently. For example, 1 and 2 give 33, while 2 and 1 give 63.
        return Long.hashCode(this.filled) + (result * 31);
    }

    @Override
    public final String toString() {
        return strings.Builders.concat("RatingColorsPack(outlined=", Colors.describe(this.outlined),
                ", filled=", Colors.describe(this.filled), ")");
    }
}

/*
 * Holds an outlined and a filled color as an immutable value with field-wise equality, hashing and
 * a string form.
 */
package ui.theme;

import app.color.ColorDefaults;
import app.dispatch.MixedHelper;

public final class RatingColorsPack {
    public final long filled;
    public final long outlined;

    /**
     * outlined comes first even though filled is declared first. Both are longs, so a swap
     * compiles silently.
     */
    public RatingColorsPack(long outlined, long filled) {
        this.outlined = outlined;
        this.filled = filled;
    }

    /**
     * Stops at the first differing field, checking outlined before filled.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingColorsPack)) {
            return false;
        }
        RatingColorsPack otherObj = (RatingColorsPack) other;
        if (!ColorDefaults.areEqual(this.outlined, otherObj.outlined)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.filled, otherObj.filled)) {
            return false;
        }
        return true;
    }

    /**
     * Returns 31 times the outlined hash plus the filled hash. For example, outlined 1L and filled
     * 2L give 33.
     */
    @Override
    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        return Long.hashCode(this.filled)
                + (Long.hashCode(this.outlined) * 31);
    }

    @Override
    public final String toString() {
        return MixedHelper.join("RatingColorsPack(outlined=",
                ColorDefaults.colorToString(this.outlined),
                ", filled=",
                ColorDefaults.colorToString(this.filled), ")");
    }
}

/*
 * Holds an active and a default color as an immutable pair with field-wise equality, hashing and a
 * string form.
 */
package ui.theme;

import app.color.ColorDefaults;
import app.dispatch.MixedHelper;

public final class PagerColorsPack {
    public final long activeColor;
    public final long defaultColor;

    /**
     * activeColor comes first. Both are plain longs, so swapped arguments compile unnoticed.
     */
    public PagerColorsPack(long activeColor, long defaultColor) {
        this.activeColor = activeColor;
        this.defaultColor = defaultColor;
    }

    /**
     * Checks activeColor, then defaultColor, and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagerColorsPack)) {
            return false;
        }
        PagerColorsPack otherObj = (PagerColorsPack) other;
        if (!ColorDefaults.areEqual(this.activeColor, otherObj.activeColor)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.defaultColor, otherObj.defaultColor)) {
            return false;
        }
        return true;
    }

    /**
     * Returns 31 times the activeColor hash plus the defaultColor hash. For example, activeColor
     * 2L and defaultColor 3L give 62 + 3 = 65.
     */
    @Override
    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        return Long.hashCode(this.defaultColor)
                + (Long.hashCode(this.activeColor) * 31);
    }

    @Override
    public final String toString() {
        return MixedHelper.join("PagerColorsPack(activeColor=",
                ColorDefaults.colorToString(this.activeColor),
                ", defaultColor=",
                ColorDefaults.colorToString(this.defaultColor), ")");
    }
}

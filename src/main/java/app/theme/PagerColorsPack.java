/*
 * Immutable pair of long values for an active and a default pager state, with equality, hashing
 * and printing by value.
 */
package app.theme;

import graphics.Colors;

public final class PagerColorsPack {
    public final long activeColor;
    public final long defaultColor;

    public PagerColorsPack(long activeColor, long defaultColor) {
        this.activeColor = activeColor;
        this.defaultColor = defaultColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagerColorsPack)) {
            return false;
        }
        PagerColorsPack otherPack = (PagerColorsPack) other;
        if (!Colors.same(this.activeColor, otherPack.activeColor)) {
            return false;
        }
        if (!Colors.same(this.defaultColor, otherPack.defaultColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.activeColor);
        // Plain 31-based combination. With activeColor 1 and defaultColor 2, Long.hashCode gives 1
        // and 2, so the hash is 2 + 31 * 1 = 33. Swapping the two values gives 1 + 62 = 63.
        return Long.hashCode(this.defaultColor) + (result * 31);
    }

    @Override
    public final String toString() {
        return strings.Builders.concat("PagerColorsPack(activeColor=", Colors.describe(this.activeColor),
                ", defaultColor=", Colors.describe(this.defaultColor), ")");
    }
}

/*
 * Immutable pair of long values for player option backgrounds, one normal and one selected, with
 * equality, hashing and printing by value.
 */
package app.theme;

import graphics.Colors;

public final class PlayerControlsColorsPack {
    public final long optionsBackground;
    public final long optionsSelectedBackground;

    public PlayerControlsColorsPack(long optionsBackground, long optionsSelectedBackground) {
        this.optionsBackground = optionsBackground;
        this.optionsSelectedBackground = optionsSelectedBackground;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerControlsColorsPack)) {
            return false;
        }
        // Both fields must satisfy Colors.same, with optionsBackground checked first. Null and
        // non-instances are unequal.
        PlayerControlsColorsPack otherPack = (PlayerControlsColorsPack) other;
        if (!Colors.same(this.optionsBackground, otherPack.optionsBackground)) {
            return false;
        }
        if (!Colors.same(this.optionsSelectedBackground, otherPack.optionsSelectedBackground)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.optionsBackground);
        // The hash is Long.hashCode(optionsSelectedBackground) + 31 *
        // Long.hashCode(optionsBackground), so the two fields are not interchangeable. Int
        // overflow wraps.
        return Long.hashCode(this.optionsSelectedBackground) + (result * 31);
    }

    @Override
    public final String toString() {
        return strings.Builders.concat("PlayerControlsColorsPack(optionsBackground=",
                Colors.describe(this.optionsBackground), ", optionsSelectedBackground=", Colors.describe(this.optionsSelectedBackground), ")");
    }
}

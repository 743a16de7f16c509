/*
 * Holds two option background colors, plain and selected, as an immutable value with field-wise
 * equality, hashing and a string form.
 */
package ui.theme;

import app.color.ColorDefaults;
import app.dispatch.MixedHelper;

public final class PlayerControlsColorsPack {
    public final long optionsBackground;
    public final long optionsSelectedBackground;

    /**
     * optionsBackground comes first. Both are plain longs, so a swapped call compiles.
     */
    public PlayerControlsColorsPack(long optionsBackground, long optionsSelectedBackground) {
        this.optionsBackground = optionsBackground;
        this.optionsSelectedBackground = optionsSelectedBackground;
    }

    /**
     * Compares optionsBackground, then optionsSelectedBackground, and stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerControlsColorsPack)) {
            return false;
        }
        PlayerControlsColorsPack otherObj = (PlayerControlsColorsPack) other;
        if (!ColorDefaults.areEqual(this.optionsBackground, otherObj.optionsBackground)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.optionsSelectedBackground, otherObj.optionsSelectedBackground)) {
            return false;
        }
        return true;
    }

    /**
     * Returns 31 times the optionsBackground hash plus the optionsSelectedBackground hash. For
     * example, values of 1L and 1L give 31 + 1 = 32.
     */
    @Override
    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        return Long.hashCode(this.optionsSelectedBackground)
                + (Long.hashCode(this.optionsBackground) * 31);
    }

    @Override
    public final String toString() {
        return MixedHelper.join("PlayerControlsColorsPack(optionsBackground=",
                ColorDefaults.colorToString(this.optionsBackground),
                ", optionsSelectedBackground=",
                ColorDefaults.colorToString(this.optionsSelectedBackground), ")");
    }
}

/*
 * Immutable pair of long values for a progress bar, one for the filled progress and one for the
 * background, with value-based equals, hashCode and toString.
 */
package app.theme;

import graphics.Colors;

public final class ProgressBarColorsPack {
    public final long progress;
    public final long background;

    public ProgressBarColorsPack(long progress, long background) {
        this.progress = progress;
        this.background = background;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressBarColorsPack)) {
            return false;
        }
        ProgressBarColorsPack otherPack = (ProgressBarColorsPack) other;
        if (!Colors.same(this.progress, otherPack.progress)) {
            return false;
        }
        if (!Colors.same(this.background, otherPack.background)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.progress);
        // With progress 3 and background 5 the hash is 5 + 31 * 3 = 98, since Long.hashCode of a
        // small non-negative long is the value itself.
        return Long.hashCode(this.background) + (result * 31);
    }

    @Override
    public final String toString() {
        return strings.Builders.concat("ProgressBarColorsPack(progress=", Colors.describe(this.progress),
                ", background=", Colors.describe(this.background), ")");
    }
}

/*
 * Holds a progress color and a background color as an immutable value with field-wise equality,
 * hashing and a string form.
 */
package ui.theme;

import app.color.ColorDefaults;
import app.dispatch.MixedHelper;

public final class ProgressBarColorsPack {
    public final long background;
    public final long progress;

    /**
     * Takes progress before background, the reverse of the field declarations. Both are longs, so
     * a swap compiles silently.
     */
    public ProgressBarColorsPack(long progress, long background) {
        this.progress = progress;
        this.background = background;
    }

    /**
     * Checks progress first, then background.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressBarColorsPack)) {
            return false;
        }
        ProgressBarColorsPack otherObj = (ProgressBarColorsPack) other;
        if (!ColorDefaults.areEqual(this.progress, otherObj.progress)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.background, otherObj.background)) {
            return false;
        }
        return true;
    }

    /**
     * Returns 31 times the progress hash plus the background hash. For example, progress 1L and
     * background 0L give 31.
     */
    @Override
    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        return Long.hashCode(this.background)
                + (Long.hashCode(this.progress) * 31);
    }

    @Override
    public final String toString() {
        return MixedHelper.join("ProgressBarColorsPack(progress=",
                ColorDefaults.colorToString(this.progress),
                ", background=",
                ColorDefaults.colorToString(this.background), ")");
    }
}

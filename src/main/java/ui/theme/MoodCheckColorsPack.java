/*
 * Holds a tag color and a selected-tag text color as an immutable value with field-wise equality,
 * hashing and a string form.
 */
package ui.theme;

import app.color.ColorDefaults;
import app.dispatch.MixedHelper;

public final class MoodCheckColorsPack {
    public final long selectedTagTextColor;
    public final long tagColor;

    /**
     * Takes tagColor first, then selectedTagTextColor. Both are plain longs, so a swapped call
     * still compiles.
     */
    public MoodCheckColorsPack(long tagColor, long selectedTagTextColor) {
        this.tagColor = tagColor;
        this.selectedTagTextColor = selectedTagTextColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoodCheckColorsPack)) {
            return false;
        }
        MoodCheckColorsPack otherObj = (MoodCheckColorsPack) other;
        if (!ColorDefaults.areEqual(this.tagColor, otherObj.tagColor)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.selectedTagTextColor, otherObj.selectedTagTextColor)) {
            return false;
        }
        return true;
    }

    /**
     * Returns 31 times the tagColor hash plus the selectedTagTextColor hash. For example, tagColor
     * 1L and selectedTagTextColor 2L give 31 + 2 = 33.
     */
    @Override
    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        return Long.hashCode(this.selectedTagTextColor)
                + (Long.hashCode(this.tagColor) * 31);
    }

    /**
     * The printed label starts with MoodCheck rather than the class name.
     */
    @Override
    public final String toString() {
        return MixedHelper.join("MoodCheck(tagColor=",
                ColorDefaults.colorToString(this.tagColor),
                ", selectedTagTextColor=",
                ColorDefaults.colorToString(this.selectedTagTextColor), ")");
    }
}

/*
 * Pairs a tag color with the text color of a selected tag, compared through Colors.isEqual and
 * printed through Colors.asString.
 */
package app.theme;

import graphics.Colors;

public final class MoodCheckColors {
    public final long selectedTagTextColor;
    public final long tagColor;

    public MoodCheckColors(long tagColor, long selectedTagTextColor) {
        this.tagColor = tagColor;
        this.selectedTagTextColor = selectedTagTextColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoodCheckColors)) {
            return false;
        }
        MoodCheckColors moodCheckColors = (MoodCheckColors) obj;
        return Colors.same(this.tagColor, moodCheckColors.tagColor) && Colors.same(this.selectedTagTextColor, moodCheckColors.selectedTagTextColor);
    }

    public final int hashCode() {
        // The tag color's hash times 31 plus the selected text color's hash; for the longs 1 and 2
        // that gives 1 * 31 + 2 = 33.
        return Long.hashCode(this.selectedTagTextColor) + (Long.hashCode(this.tagColor) * 31);
    }

    public final String toString() {
        // The output is labeled MoodCheck and formatted in a single call to Builders.concat.
        return strings.Builders.concat("MoodCheck(tagColor=", Colors.describe(this.tagColor), ", selectedTagTextColor=", Colors.describe(this.selectedTagTextColor), ")");
    }
}

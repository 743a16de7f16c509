/*
 * Six packed calendar colors: background, timeline, mood background, mood tag color, the border of
 * a day with meditation, and streak background. equals, hashCode and toString all follow this
 * constructor order. toString labels the value Calendar rather than using the class name.
 */
package app.theme;

import graphics.Colors;

public final class CalendarColors {
    public final long background;
    public final long dayWithMeditationBorder;
    public final long moodBackground;
    public final long moodTagColor;
    public final long streakBackground;
    public final long timeline;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarColors)) {
            return false;
        }
        CalendarColors calendarColors = (CalendarColors) obj;
        // Each field goes through Color.equalsValue, and the first mismatch short-circuits to
        // false.
        if (!Colors.same(this.background, calendarColors.background)) {
            return false;
        }
        if (!Colors.same(this.timeline, calendarColors.timeline)) {
            return false;
        }
        if (!Colors.same(this.moodBackground, calendarColors.moodBackground)) {
            return false;
        }
        if (!Colors.same(this.moodTagColor, calendarColors.moodTagColor)) {
            return false;
        }
        if (!Colors.same(this.dayWithMeditationBorder, calendarColors.dayWithMeditationBorder)) {
            return false;
        }
        if (!Colors.same(this.streakBackground, calendarColors.streakBackground)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is seeded with background's hash times 31. timeline, moodBackground,
        // moodTagColor and dayWithMeditationBorder are then folded in by HashMixer.mix with 31,
        // and streakBackground's hash is added last. Swapping two of these steps would change the
        // hashes but not equality.
        return Long.hashCode(this.streakBackground) + c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(Long.hashCode(this.background) * 31, 31, this.timeline), 31, this.moodBackground), 31, this.moodTagColor), 31, this.dayWithMeditationBorder);
    }

    public final String toString() {
        String backgroundString = Colors.describe(this.background);
        String timelineString = Colors.describe(this.timeline);
        String moodBackgroundString = Colors.describe(this.moodBackground);
        String moodTagColorString = Colors.describe(this.moodTagColor);
        String dayWithMeditationBorderString = Colors.describe(this.dayWithMeditationBorder);
        String streakBackgroundString = Colors.describe(this.streakBackground);
        // start writes two fields and the moodBackground label. BuilderAppender adds two more
        // values with the next label. appendFour appends the last pair plus the closing
        // parenthesis and returns the string.
        StringBuilder builder = strings.Builders.start("Calendar(background=", backgroundString, ", timeline=", timelineString, ", moodBackground=");
        strings.Builders.appendAll(builder, moodBackgroundString, ", moodTagColor=", moodTagColorString, ", dayWithMeditationBorder=");
        return strings.Builders.finish(builder, dayWithMeditationBorderString, ", streakBackground=", streakBackgroundString, ")");
    }

    /**
     * The arguments map one-to-one onto the fields, in the printed order.
     */
    public CalendarColors(long background, long timeline, long moodBackground, long moodTagColor, long dayWithMeditationBorder, long streakBackground) {
        this.background = background;
        this.timeline = timeline;
        this.moodBackground = moodBackground;
        this.moodTagColor = moodTagColor;
        this.dayWithMeditationBorder = dayWithMeditationBorder;
        this.streakBackground = streakBackground;
    }
}

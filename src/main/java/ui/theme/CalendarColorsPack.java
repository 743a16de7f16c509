/*
 * Bundles six calendar colors, each packed in a long, into an immutable value object. equals
 * compares them one by one with ColorDefaults.colorEquals, and hashCode folds their raw long
 * values in declaration order. toString renders each color through ColorDefaults.colorToString
 * before joining the pieces with shared string helpers.
 */
package ui.theme;

import app.dispatch.MixedHelper;

import colors.ColorDefaults;

import strings.StringBuilderFactory;

import text.TextAppender;

public final class CalendarColorsPack {
    /**
     * Fields keep exactly the values passed to the constructor; no color is checked or converted
     * here.
     */
    public final long background;
    public final long timeline;
    public final long moodBackground;
    public final long moodTagColor;
    public final long dayWithMeditationBorder;
    public final long streakBackground;

    public CalendarColorsPack(long background, long timeline, long moodBackground, long moodTagColor, long dayWithMeditationBorder, long streakBackground) {
        this.background = background;
        this.timeline = timeline;
        this.moodBackground = moodBackground;
        this.moodTagColor = moodTagColor;
        this.dayWithMeditationBorder = dayWithMeditationBorder;
        this.streakBackground = streakBackground;
    }

    /**
     * Returns false at the first color that differs, checking in declaration order. A null
     * argument or any other class fails the instanceof check and is unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarColorsPack)) return false;
        CalendarColorsPack pack = (CalendarColorsPack) other;
        if (!ColorDefaults.colorEquals(this.background, pack.background)) return false;
        if (!ColorDefaults.colorEquals(this.timeline, pack.timeline)) return false;
        if (!ColorDefaults.colorEquals(this.moodBackground, pack.moodBackground)) return false;
        if (!ColorDefaults.colorEquals(this.moodTagColor, pack.moodTagColor)) return false;
        if (!ColorDefaults.colorEquals(this.dayWithMeditationBorder, pack.dayWithMeditationBorder)) return false;
        if (!ColorDefaults.colorEquals(this.streakBackground, pack.streakBackground)) return false;
        return true;
    }

    /**
     * Starts from background's hash times 31, then passes that value, 31 and each of timeline,
     * moodBackground, moodTagColor and dayWithMeditationBorder through nested MixedHelper.hash
     * calls, innermost first. streakBackground's hash is then added without going through the
     * helper.
     */
    @Override
    public final int hashCode() {
        // Reading the field makes sure the color helper class is initialized.
        int result = ColorDefaults.initMarker;
        int hash = Long.hashCode(this.background) * 31;
        int hash2 = MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(hash, 31, this.timeline), 31, this.moodBackground), 31, this.moodTagColor), 31, this.dayWithMeditationBorder);
        return Long.hashCode(this.streakBackground) + hash2;
    }

    /**
     * All six strings are built before the builder, and the output opens with "Calendar(" and
     * lists fields in declaration order. A new field must be added here, in equals and in hashCode
     * together.
     */
    @Override
    public final String toString() {
        String backgroundColor = ColorDefaults.colorToString(this.background);
        String timelineColor = ColorDefaults.colorToString(this.timeline);
        String moodBackgroundColor = ColorDefaults.colorToString(this.moodBackground);
        String moodTagColor = ColorDefaults.colorToString(this.moodTagColor);
        String dayWithMeditationBorder = ColorDefaults.colorToString(this.dayWithMeditationBorder);
        String streakBackground = ColorDefaults.colorToString(this.streakBackground);

        StringBuilder builder = StringBuilderFactory.start("Calendar(background=", backgroundColor, ", timeline=", timelineColor, ", moodBackground=");
        TextAppender.append(builder, moodBackgroundColor, ", moodTagColor=", moodTagColor, ", dayWithMeditationBorder=");
        return ToStringHelper.finish(builder, dayWithMeditationBorder, ", streakBackground=", streakBackground, ")");
    }
}

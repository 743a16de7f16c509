/*
 * Groups ten card colors, each a packed long, into an immutable value object covering badge, label
 * and overlay colors. Equality goes color by color through ColorDefaults.colorEquals, and hashing
 * folds the raw longs in declaration order. toString renders each color with
 * ColorDefaults.colorToString before joining them through the shared builder helpers. Nothing is
 * validated; instances only carry values.
 */
package ui.theme;

import app.dispatch.MixedHelper;

import colors.ColorDefaults;

import strings.StringBuilderFactory;

import text.TextAppender;

public final class CardColorPack {
    public final long badgeBackground;
    public final long badgeIcon;
    public final long badgeCompletedIcon;
    public final long labelNewBackground;
    public final long labelSeenNewBackground;
    public final long labelSeenNewTextColor;
    public final long labelSoonBackground;
    public final long labelDateBackground;
    public final long labelDateTextColor;
    public final long unavailableOverlay;

    /**
     * Takes the ten colors in field order. Every parameter is a long, so swapping two arguments at
     * a call site still compiles.
     */
    public CardColorPack(long badgeBackground, long badgeIcon, long badgeCompletedIcon, long labelNewBackground, long labelSeenNewBackground, long labelSeenNewTextColor, long labelSoonBackground, long labelDateBackground, long labelDateTextColor, long unavailableOverlay) {
        this.badgeBackground = badgeBackground;
        this.badgeIcon = badgeIcon;
        this.badgeCompletedIcon = badgeCompletedIcon;
        this.labelNewBackground = labelNewBackground;
        this.labelSeenNewBackground = labelSeenNewBackground;
        this.labelSeenNewTextColor = labelSeenNewTextColor;
        this.labelSoonBackground = labelSoonBackground;
        this.labelDateBackground = labelDateBackground;
        this.labelDateTextColor = labelDateTextColor;
        this.unavailableOverlay = unavailableOverlay;
    }

    /**
     * Checks the ten fields in declaration order and stops at the first mismatch. A null or
     * non-CardColorPack argument fails the instanceof test and is unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardColorPack)) return false;
        CardColorPack pack = (CardColorPack) other;
        if (!ColorDefaults.colorEquals(this.badgeBackground, pack.badgeBackground)) return false;
        if (!ColorDefaults.colorEquals(this.badgeIcon, pack.badgeIcon)) return false;
        if (!ColorDefaults.colorEquals(this.badgeCompletedIcon, pack.badgeCompletedIcon)) return false;
        if (!ColorDefaults.colorEquals(this.labelNewBackground, pack.labelNewBackground)) return false;
        if (!ColorDefaults.colorEquals(this.labelSeenNewBackground, pack.labelSeenNewBackground)) return false;
        if (!ColorDefaults.colorEquals(this.labelSeenNewTextColor, pack.labelSeenNewTextColor)) return false;
        if (!ColorDefaults.colorEquals(this.labelSoonBackground, pack.labelSoonBackground)) return false;
        if (!ColorDefaults.colorEquals(this.labelDateBackground, pack.labelDateBackground)) return false;
        if (!ColorDefaults.colorEquals(this.labelDateTextColor, pack.labelDateTextColor)) return false;
        if (!ColorDefaults.colorEquals(this.unavailableOverlay, pack.unavailableOverlay)) return false;
        return true;
    }

    /**
     * badgeBackground's hash times 31 seeds eight nested MixedHelper.hash calls, from badgeIcon
     * innermost to labelDateTextColor outermost, each given 31 and the next field.
     * unavailableOverlay's hash is then added directly. The nesting depth is two less than the
     * field count, so a new field needs one more wrapping call.
     */
    @Override
    public final int hashCode() {
        // Reading the field makes sure the color helper class is initialized.
        int result = ColorDefaults.initMarker;
        int hash = Long.hashCode(this.badgeBackground) * 31;
        int hash2 = MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(hash, 31, this.badgeIcon), 31, this.badgeCompletedIcon), 31, this.labelNewBackground), 31, this.labelSeenNewBackground), 31, this.labelSeenNewTextColor), 31, this.labelSoonBackground), 31, this.labelDateBackground), 31, this.labelDateTextColor);
        return Long.hashCode(this.unavailableOverlay) + hash2;
    }

    /**
     * Builds the text in five stages. start takes the class label and two colors, three
     * TextAppender.append calls add two colors each, and ToStringHelper.finish adds the last two
     * colors and the closing parenthesis. Each stage's trailing label string names the field the
     * next stage writes, so reordering fields means moving those labels too.
     */
    @Override
    public final String toString() {
        String badgeBackground = ColorDefaults.colorToString(this.badgeBackground);
        String badgeIcon = ColorDefaults.colorToString(this.badgeIcon);
        String badgeCompletedIcon = ColorDefaults.colorToString(this.badgeCompletedIcon);
        String labelNewBackground = ColorDefaults.colorToString(this.labelNewBackground);
        String labelSeenNewBackground = ColorDefaults.colorToString(this.labelSeenNewBackground);
        String labelSeenNewTextColor = ColorDefaults.colorToString(this.labelSeenNewTextColor);
        String labelSoonBackground = ColorDefaults.colorToString(this.labelSoonBackground);
        String labelDateBackground = ColorDefaults.colorToString(this.labelDateBackground);
        String labelDateTextColor = ColorDefaults.colorToString(this.labelDateTextColor);
        String unavailableOverlay = ColorDefaults.colorToString(this.unavailableOverlay);

        StringBuilder builder = StringBuilderFactory.start("CardColorPack(badgeBackground=", badgeBackground, ", badgeIcon=", badgeIcon, ", badgeCompletedIcon=");
        TextAppender.append(builder, badgeCompletedIcon, ", labelNewBackground=", labelNewBackground, ", labelSeenNewBackground=");
        TextAppender.append(builder, labelSeenNewBackground, ", labelSeenNewTextColor=", labelSeenNewTextColor, ", labelSoonBackground=");
        TextAppender.append(builder, labelSoonBackground, ", labelDateBackground=", labelDateBackground, ", labelDateTextColor=");
        return ToStringHelper.finish(builder, labelDateTextColor, ", unavailableOverlay=", unavailableOverlay, ")");
    }
}

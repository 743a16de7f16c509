/*
 * Bundles seven text colors, among them primary, secondary, link and a disabled link color, into
 * an immutable value object. equals and hashCode walk the fields in declaration order, comparing
 * with ColorDefaults.colorEquals and hashing the raw longs. toString renders each color through
 * ColorDefaults.colorToString.
 */
package ui.theme;

import app.dispatch.MixedHelper;

import colors.ColorDefaults;

import strings.StringBuilderFactory;

import text.TextAppender;

import text.TextFinisher;

public final class TextColorsPack {
    public final long primary;
    public final long secondary;
    public final long link;
    public final long disabledLink;
    public final long subText;
    public final long changeButton;
    public final long profileLabel;

    /**
     * Takes seven long parameters in field order; the compiler cannot catch two swapped colors.
     */
    public TextColorsPack(long primary, long secondary, long link, long disabledLink, long subText, long changeButton, long profileLabel) {
        this.primary = primary;
        this.secondary = secondary;
        this.link = link;
        this.disabledLink = disabledLink;
        this.subText = subText;
        this.changeButton = changeButton;
        this.profileLabel = profileLabel;
    }

    /**
     * Stops at the first unequal color. Null or a different class fails instanceof and yields
     * false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextColorsPack)) return false;
        TextColorsPack pack = (TextColorsPack) other;
        if (!ColorDefaults.colorEquals(this.primary, pack.primary)) return false;
        if (!ColorDefaults.colorEquals(this.secondary, pack.secondary)) return false;
        if (!ColorDefaults.colorEquals(this.link, pack.link)) return false;
        if (!ColorDefaults.colorEquals(this.disabledLink, pack.disabledLink)) return false;
        if (!ColorDefaults.colorEquals(this.subText, pack.subText)) return false;
        if (!ColorDefaults.colorEquals(this.changeButton, pack.changeButton)) return false;
        if (!ColorDefaults.colorEquals(this.profileLabel, pack.profileLabel)) return false;
        return true;
    }

    /**
     * primary's hash times 31 seeds five nested MixedHelper.hash calls, secondary innermost and
     * changeButton outermost, each given 31 and the next field. profileLabel's hash is added at
     * the end.
     */
    @Override
    public final int hashCode() {
        // Reading the field makes sure the color helper class is initialized.
        int result = ColorDefaults.initMarker;
        int hash = Long.hashCode(this.primary) * 31;
        int hash2 = MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(hash, 31, this.secondary), 31, this.link), 31, this.disabledLink), 31, this.subText), 31, this.changeButton);
        return Long.hashCode(this.profileLabel) + hash2;
    }

    /**
     * start and two TextAppender.append calls each add two colors, six in all. With seven fields
     * one is left over, so TextFinisher.finish adds profileLabel and the closing parenthesis.
     */
    @Override
    public final String toString() {
        String primary = ColorDefaults.colorToString(this.primary);
        String secondary = ColorDefaults.colorToString(this.secondary);
        String link = ColorDefaults.colorToString(this.link);
        String disabledLink = ColorDefaults.colorToString(this.disabledLink);
        String subText = ColorDefaults.colorToString(this.subText);
        String changeButton = ColorDefaults.colorToString(this.changeButton);
        String profileLabel = ColorDefaults.colorToString(this.profileLabel);

        StringBuilder builder = StringBuilderFactory.start("TextColorsPack(primary=", primary, ", secondary=", secondary, ", link=");
        TextAppender.append(builder, link, ", disabledLink=", disabledLink, ", subText=");
        TextAppender.append(builder, subText, ", changeButton=", changeButton, ", profileLabel=");
        return TextFinisher.finish(builder, profileLabel, ")");
    }
}

/*
 * Bundles nine colors for a text field, from background and icon to the cursor, error and both
 * underline states, into an immutable value object. Equality compares every field through
 * ColorDefaults.colorEquals, and the hash folds the raw longs in declaration order. toString
 * renders each color with ColorDefaults.colorToString and joins them with the builder helpers.
 */
package ui.theme;

import app.dispatch.MixedHelper;

import colors.ColorDefaults;

import strings.StringBuilderFactory;

import text.TextAppender;

import text.TextFinisher;

public final class TextFieldColorsPack {
    public final long background;
    public final long icon;
    public final long placeholder;
    public final long label;
    public final long text;
    public final long cursor;
    public final long error;
    public final long underline;
    public final long focusedUnderline;

    /**
     * Takes the nine colors in field order, all as long. Argument order at call sites is the only
     * guard against mixing colors.
     */
    public TextFieldColorsPack(long background, long icon, long placeholder, long label, long text, long cursor, long error, long underline, long focusedUnderline) {
        this.background = background;
        this.icon = icon;
        this.placeholder = placeholder;
        this.label = label;
        this.text = text;
        this.cursor = cursor;
        this.error = error;
        this.underline = underline;
        this.focusedUnderline = focusedUnderline;
    }

    /**
     * Stops at the first differing color in declaration order. Null and other classes fail
     * instanceof and are unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextFieldColorsPack)) return false;
        TextFieldColorsPack pack = (TextFieldColorsPack) other;
        if (!ColorDefaults.colorEquals(this.background, pack.background)) return false;
        if (!ColorDefaults.colorEquals(this.icon, pack.icon)) return false;
        if (!ColorDefaults.colorEquals(this.placeholder, pack.placeholder)) return false;
        if (!ColorDefaults.colorEquals(this.label, pack.label)) return false;
        if (!ColorDefaults.colorEquals(this.text, pack.text)) return false;
        if (!ColorDefaults.colorEquals(this.cursor, pack.cursor)) return false;
        if (!ColorDefaults.colorEquals(this.error, pack.error)) return false;
        if (!ColorDefaults.colorEquals(this.underline, pack.underline)) return false;
        if (!ColorDefaults.colorEquals(this.focusedUnderline, pack.focusedUnderline)) return false;
        return true;
    }

    /**
     * background's hash times 31 seeds seven nested MixedHelper.hash calls, from icon innermost to
     * underline outermost, each given 31 and the next field. focusedUnderline's hash is added last
     * without the helper.
     */
    @Override
    public final int hashCode() {
        // Reading the field makes sure the color helper class is initialized.
        int result = ColorDefaults.initMarker;
        int hash = Long.hashCode(this.background) * 31;
        int hash2 = MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(hash, 31, this.icon), 31, this.placeholder), 31, this.label), 31, this.text), 31, this.cursor), 31, this.error), 31, this.underline);
        return Long.hashCode(this.focusedUnderline) + hash2;
    }

    /**
     * The nine fields are split as two in start, two in each of three TextAppender.append calls,
     * and the last, focusedUnderline, in TextFinisher.finish with the closing parenthesis. Each
     * stage's trailing label names the field the next stage writes.
     */
    @Override
    public final String toString() {
        String background = ColorDefaults.colorToString(this.background);
        String icon = ColorDefaults.colorToString(this.icon);
        String placeholder = ColorDefaults.colorToString(this.placeholder);
        String label = ColorDefaults.colorToString(this.label);
        String text = ColorDefaults.colorToString(this.text);
        String cursor = ColorDefaults.colorToString(this.cursor);
        String error = ColorDefaults.colorToString(this.error);
        String underline = ColorDefaults.colorToString(this.underline);
        String focusedUnderline = ColorDefaults.colorToString(this.focusedUnderline);

        StringBuilder builder = StringBuilderFactory.start("TextFieldColorsPack(background=", background, ", icon=", icon, ", placeholder=");
        TextAppender.append(builder, placeholder, ", label=", label, ", text=");
        TextAppender.append(builder, text, ", cursor=", cursor, ", error=");
        TextAppender.append(builder, error, ", underline=", underline, ", focusedUnderline=");
        return TextFinisher.finish(builder, focusedUnderline, ")");
    }
}

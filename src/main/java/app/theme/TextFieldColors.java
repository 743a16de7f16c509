/*
 * Holds nine packed color longs for a text field: background, icon, placeholder, label, text,
 * cursor, error and the two underline states. It compares, hashes and prints them field by field.
 * All three methods go through the fields in constructor order, which differs from the declared
 * order, so a new field must be placed consistently in each.
 */
package app.theme;

import graphics.Colors;

public final class TextFieldColors {
    public final long background;
    public final long cursor;
    public final long error;
    public final long focusedUnderline;
    public final long icon;
    public final long label;
    public final long placeholder;
    public final long text;
    public final long underline;

    /**
     * Nine positional long parameters: swapping two at a call site compiles without complaint and
     * just shows the wrong color.
     */
    public TextFieldColors(long background, long icon, long placeholder, long label, long text, long cursor, long error, long underline, long focusedUnderline) {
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldColors)) {
            return false;
        }
        TextFieldColors textFieldColors = (TextFieldColors) obj;
        // Returns false on the first pair Colors.isEqual rejects; all nine pairs must match for
        // true.
        if (!Colors.same(this.background, textFieldColors.background) || !Colors.same(this.icon, textFieldColors.icon) || !Colors.same(this.placeholder, textFieldColors.placeholder) || !Colors.same(this.label, textFieldColors.label) || !Colors.same(this.text, textFieldColors.text) || !Colors.same(this.cursor, textFieldColors.cursor) || !Colors.same(this.error, textFieldColors.error) || !Colors.same(this.underline, textFieldColors.underline) || !Colors.same(this.focusedUnderline, textFieldColors.focusedUnderline)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with background's hash times 31, folds icon through underline in constructor order
        // via HashHelper.combineHash with 31, and adds focusedUnderline's hash last.
        return Long.hashCode(this.focusedUnderline) + c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(Long.hashCode(this.background) * 31, 31, this.icon), 31, this.placeholder), 31, this.label), 31, this.text), 31, this.cursor), 31, this.error), 31, this.underline);
    }

    public final String toString() {
        String backgroundString = Colors.describe(this.background);
        String iconString = Colors.describe(this.icon);
        String placeholderString = Colors.describe(this.placeholder);
        String labelString = Colors.describe(this.label);
        String textString = Colors.describe(this.text);
        String cursorString = Colors.describe(this.cursor);
        String errorString = Colors.describe(this.error);
        String underlineString = Colors.describe(this.underline);
        String focusedUnderlineString = Colors.describe(this.focusedUnderline);
        // The text is built in five steps: begin, then three appendFour calls that each end with
        // the next label, and TextFinisher.finish to close it; the result is labeled
        // TextFieldColorsPack.
        StringBuilder begin = strings.Builders.start("TextFieldColorsPack(background=", backgroundString, ", icon=", iconString, ", placeholder=");
        strings.Builders.appendAll(begin, placeholderString, ", label=", labelString, ", text=");
        strings.Builders.appendAll(begin, textString, ", cursor=", cursorString, ", error=");
        strings.Builders.appendAll(begin, errorString, ", underline=", underlineString, ", focusedUnderline=");
        return strings.Builders.finish(begin, focusedUnderlineString, ")");
    }
}

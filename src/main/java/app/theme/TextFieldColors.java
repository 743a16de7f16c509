/*
 * Holds nine packed color longs for a text field: background, icon, placeholder, label, text,
 * cursor, error and the two underline states. It compares, hashes and prints them field by field.
 * All three methods go through the fields in constructor order, which differs from the declared
 * order, so a new field must be placed consistently in each.
 */
package app.theme;

import appenders.TextAppender;
import builders.TextBuilders;
import colors.Color2;
import finishers.TextFinisher;
import hashing.HashHelper;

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
        // Returns false on the first pair Color2.isEqual rejects; all nine pairs must match for
        // true.
        if (!Color2.isEqual(this.background, textFieldColors.background) || !Color2.isEqual(this.icon, textFieldColors.icon) || !Color2.isEqual(this.placeholder, textFieldColors.placeholder) || !Color2.isEqual(this.label, textFieldColors.label) || !Color2.isEqual(this.text, textFieldColors.text) || !Color2.isEqual(this.cursor, textFieldColors.cursor) || !Color2.isEqual(this.error, textFieldColors.error) || !Color2.isEqual(this.underline, textFieldColors.underline) || !Color2.isEqual(this.focusedUnderline, textFieldColors.focusedUnderline)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = Color2.hashSeed;
        // Seeds with background's hash times 31, folds icon through underline in constructor order
        // via HashHelper.combineHash with 31, and adds focusedUnderline's hash last.
        return Long.hashCode(this.focusedUnderline) + HashHelper.combineHash(HashHelper.combineHash(HashHelper.combineHash(HashHelper.combineHash(HashHelper.combineHash(HashHelper.combineHash(HashHelper.combineHash(Long.hashCode(this.background) * 31, 31, this.icon), 31, this.placeholder), 31, this.label), 31, this.text), 31, this.cursor), 31, this.error), 31, this.underline);
    }

    public final String toString() {
        String backgroundString = Color2.asString(this.background);
        String iconString = Color2.asString(this.icon);
        String placeholderString = Color2.asString(this.placeholder);
        String labelString = Color2.asString(this.label);
        String textString = Color2.asString(this.text);
        String cursorString = Color2.asString(this.cursor);
        String errorString = Color2.asString(this.error);
        String underlineString = Color2.asString(this.underline);
        String focusedUnderlineString = Color2.asString(this.focusedUnderline);
        // The text is built in five steps: begin, then three appendFour calls that each end with
        // the next label, and TextFinisher.finish to close it; the result is labeled
        // TextFieldColorsPack.
        StringBuilder begin = TextBuilders.begin("TextFieldColorsPack(background=", backgroundString, ", icon=", iconString, ", placeholder=");
        TextAppender.appendFour(begin, placeholderString, ", label=", labelString, ", text=");
        TextAppender.appendFour(begin, textString, ", cursor=", cursorString, ", error=");
        TextAppender.appendFour(begin, errorString, ", underline=", underlineString, ", focusedUnderline=");
        return TextFinisher.finish(begin, focusedUnderlineString, ")");
    }
}

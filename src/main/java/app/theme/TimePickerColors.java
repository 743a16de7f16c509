/*
 * Holds six packed color longs for a time picker: the clock dial, its selected and unselected
 * content, text, the unselected background and the selector. It compares, hashes and prints them
 * field by field. All three methods follow constructor order, which differs from the declared
 * field order, so a new field has to be slotted into each of them consistently.
 */
package app.theme;

import graphics.Colors;

public final class TimePickerColors {
    public final long clockDialColor;
    public final long clockDialSelectedContentColor;
    public final long clockDialUnselectedContentColor;
    public final long selectorColor;
    public final long textColor;
    public final long unselectedBackgroundColor;

    /**
     * Six positional long parameters, so callers must match this order exactly; a swap still
     * compiles and shows the wrong color.
     */
    public TimePickerColors(long clockDialColor, long textColor, long clockDialSelectedContentColor, long clockDialUnselectedContentColor, long unselectedBackgroundColor, long selectorColor) {
        this.clockDialColor = clockDialColor;
        this.textColor = textColor;
        this.clockDialSelectedContentColor = clockDialSelectedContentColor;
        this.clockDialUnselectedContentColor = clockDialUnselectedContentColor;
        this.unselectedBackgroundColor = unselectedBackgroundColor;
        this.selectorColor = selectorColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimePickerColors)) {
            return false;
        }
        TimePickerColors timePickerColors = (TimePickerColors) obj;
        // True only when Colors.isEqual accepts all six pairs; the chain stops at the first
        // mismatch.
        return Colors.same(this.clockDialColor, timePickerColors.clockDialColor) && Colors.same(this.textColor, timePickerColors.textColor) && Colors.same(this.clockDialSelectedContentColor, timePickerColors.clockDialSelectedContentColor) && Colors.same(this.clockDialUnselectedContentColor, timePickerColors.clockDialUnselectedContentColor) && Colors.same(this.unselectedBackgroundColor, timePickerColors.unselectedBackgroundColor) && Colors.same(this.selectorColor, timePickerColors.selectorColor);
    }

    public final int hashCode() {
        // Seeds with clockDialColor's hash times 31, folds textColor through
        // unselectedBackgroundColor via HashHelper.combineHash with 31, and adds selectorColor's
        // hash last.
        return Long.hashCode(this.selectorColor) + c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(Long.hashCode(this.clockDialColor) * 31, 31, this.textColor), 31, this.clockDialSelectedContentColor), 31, this.clockDialUnselectedContentColor), 31, this.unselectedBackgroundColor);
    }

    public final String toString() {
        String clockDialColorString = Colors.describe(this.clockDialColor);
        String textColorString = Colors.describe(this.textColor);
        String clockDialSelectedContentColorString = Colors.describe(this.clockDialSelectedContentColor);
        String clockDialUnselectedContentColorString = Colors.describe(this.clockDialUnselectedContentColor);
        String unselectedBackgroundColorString = Colors.describe(this.unselectedBackgroundColor);
        String selectorColorString = Colors.describe(this.selectorColor);
        // The output is labeled TimePicker rather than with the class name; begin writes the first
        // two fields, TextAppender.appendFour the next two, and CallbackHandler.appendFour the
        // last two with the closing parenthesis.
        StringBuilder begin = strings.Builders.start("TimePicker(clockDialColor=", clockDialColorString, ", textColor=", textColorString, ", clockDialSelectedContentColor=");
        strings.Builders.appendAll(begin, clockDialSelectedContentColorString, ", clockDialUnselectedContentColor=", clockDialUnselectedContentColorString, ", unselectedBackgroundColor=");
        return strings.Builders.finish(begin, unselectedBackgroundColorString, ", selectorColor=", selectorColorString, ")");
    }
}

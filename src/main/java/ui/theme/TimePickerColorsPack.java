/*
 * Bundles six packed color longs for a time picker (clock dial, text, selected and unselected dial
 * content, unselected background, selector) into an immutable value. equals, hashCode and toString
 * all follow the constructor order, not the alphabetical field declarations. The colors pass only
 * through ColorDefaults, Long.hashCode and MixedHelper, and the string is finished by
 * AppStartupState.appendTail from this package.
 */
package ui.theme;

import app.color.ColorDefaults;
import app.dispatch.MixedHelper;
import app.events.TaskInvoker;
import app.format.StringAppender;

public final class TimePickerColorsPack {
    public final long clockDialColor;
    public final long clockDialSelectedContentColor;
    public final long clockDialUnselectedContentColor;
    public final long selectorColor;
    public final long textColor;
    public final long unselectedBackgroundColor;

    /**
     * These are six positional longs, and a swapped pair compiles silently. Keep the order
     * clockDialColor, textColor, clockDialSelectedContentColor, clockDialUnselectedContentColor,
     * unselectedBackgroundColor, selectorColor.
     */
    public TimePickerColorsPack(long clockDialColor, long textColor, long clockDialSelectedContentColor,
            long clockDialUnselectedContentColor, long unselectedBackgroundColor, long selectorColor) {
        this.clockDialColor = clockDialColor;
        this.textColor = textColor;
        this.clockDialSelectedContentColor = clockDialSelectedContentColor;
        this.clockDialUnselectedContentColor = clockDialUnselectedContentColor;
        this.unselectedBackgroundColor = unselectedBackgroundColor;
        this.selectorColor = selectorColor;
    }

    /**
     * The same reference returns true at once. Otherwise instanceof rejects null and other types,
     * and the six fields are checked in order until one differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimePickerColorsPack)) {
            return false;
        }
        TimePickerColorsPack otherObj = (TimePickerColorsPack) other;
        if (!ColorDefaults.areEqual(this.clockDialColor, otherObj.clockDialColor)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.textColor, otherObj.textColor)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.clockDialSelectedContentColor, otherObj.clockDialSelectedContentColor)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.clockDialUnselectedContentColor, otherObj.clockDialUnselectedContentColor)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.unselectedBackgroundColor, otherObj.unselectedBackgroundColor)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.selectorColor, otherObj.selectorColor)) {
            return false;
        }
        return true;
    }

    /**
     * The clockDialColor hash times 31 seeds four nested MixedHelper.hash calls over textColor
     * through unselectedBackgroundColor, each with 31. The Long.hashCode of selectorColor is then
     * added outside the chain.
     */
    @Override
    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        return Long.hashCode(this.selectorColor)
                + MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(
                        MixedHelper.hash(Long.hashCode(this.clockDialColor) * 31, 31, this.textColor), 31,
                                this.clockDialSelectedContentColor), 31, this.clockDialUnselectedContentColor),
                        31, this.unselectedBackgroundColor);
    }

    /**
     * All six colors become strings before building. newBuilder writes the label, the first two
     * fields and the next name, and append adds two more fields and the following name. appendTail
     * then adds the last two fields and the closing parenthesis.
     */
    @Override
    public final String toString() {
        String clockDialColor = ColorDefaults.colorToString(this.clockDialColor);
        String textColor = ColorDefaults.colorToString(this.textColor);
        String clockDialSelectedContentColor = ColorDefaults.colorToString(this.clockDialSelectedContentColor);
        String clockDialUnselectedContentColor = ColorDefaults.colorToString(this.clockDialUnselectedContentColor);
        String unselectedBackgroundColor = ColorDefaults.colorToString(this.unselectedBackgroundColor);
        String selectorColor = ColorDefaults.colorToString(this.selectorColor);
        StringBuilder builder = TaskInvoker.newBuilder("TimePicker(clockDialColor=", clockDialColor, ", textColor=", textColor,
                ", clockDialSelectedContentColor=");
        StringAppender.append(builder, clockDialSelectedContentColor, ", clockDialUnselectedContentColor=",
                clockDialUnselectedContentColor, ", unselectedBackgroundColor=");
        return AppStartupState.appendTail(builder, unselectedBackgroundColor, ", selectorColor=", selectorColor, ")");
    }
}

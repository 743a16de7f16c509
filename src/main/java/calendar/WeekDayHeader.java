/*
 * Immutable pair of a DayOfWeek and its display label, with value equality, hashing and a readable
 * toString.
 */
package calendar;

import java.time.DayOfWeek;

import app.brarivel.navigation.UiText;

public final class WeekDayHeader {
    public final DayOfWeek dayOfWeek;

    public final UiText.LabelText label;

    public WeekDayHeader(DayOfWeek dayOfWeek, UiText.LabelText label) {
        this.dayOfWeek = dayOfWeek;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // The enum constants are compared by identity, while the label is compared with its
            // own equals.
            if(other instanceof WeekDayHeader && this.dayOfWeek == ((WeekDayHeader)other).dayOfWeek && this.label.equals(((WeekDayHeader)other).label)) {
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines label.text and dayOfWeek with the multiplier 31. An enum's hashCode is its
        // identity hash, so the result differs between runs and must not be persisted.
        return this.label.getValue().hashCode() + this.dayOfWeek.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "WeekDayHeader(dayOfWeek=" + this.dayOfWeek + ", label=" + this.label + ")";
    }
}

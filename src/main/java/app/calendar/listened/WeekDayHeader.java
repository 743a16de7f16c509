/*
 * Value that pairs a day of the week with its display label. Two headers are equal when both
 * fields match.
 */
package app.calendar.listened;

import glide.Text;

import java.time.DayOfWeek;

public final class WeekDayHeader {

    public final DayOfWeek dayOfWeek;
    public final Text.DateText label;

    public WeekDayHeader(DayOfWeek dayOfWeek, Text.DateText label) {
        this.dayOfWeek = dayOfWeek;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WeekDayHeader) {
                WeekDayHeader other = (WeekDayHeader)o;
                if (this.dayOfWeek == other.dayOfWeek && this.label.equals(other.label)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is label.value's hash plus 31 times the day's enum hash. equals compares the
        // day by identity and the label with equals.
        return this.label.value.hashCode() + this.dayOfWeek.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "WeekDayHeader(dayOfWeek=" + this.dayOfWeek + ", label=" + this.label + ")";
    }
}

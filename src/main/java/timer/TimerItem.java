/*
 * Immutable value for one timer choice: hours, minutes, total time in milliseconds, and whether
 * the choice is selected. equals, hashCode and toString are all based on these values.
 */
package timer;

public final class TimerItem {
    public final int hours;
    public final int minutes;
    /**
     * Stored separately from hours and minutes; nothing here checks that the three values agree.
     */
    public final long timeInMillis;
    public final boolean isSelected;

    public TimerItem(int hours, int minutes, long timeInMillis, boolean isSelected) {
        this.hours = hours;
        this.minutes = minutes;
        this.timeInMillis = timeInMillis;
        this.isSelected = isSelected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimerItem)) {
            return false;
        }
        TimerItem timerItem = (TimerItem) obj;
        if (this.hours != timerItem.hours) {
            return false;
        }
        if (this.minutes != timerItem.minutes) {
            return false;
        }
        if (this.timeInMillis != timerItem.timeInMillis) {
            return false;
        }
        // Selection is part of equality, so the same time selected and unselected gives two
        // unequal items.
        return this.isSelected == timerItem.isSelected;
    }

    public final int hashCode() {
        // Every field that equals compares feeds into the hash, so equal items always have equal
        // hash codes.
        return Boolean.hashCode(this.isSelected) + c4.HashMixer.mix((Integer.hashCode(this.hours) * 31 + Integer.hashCode(this.minutes)) * 31, 31, this.timeInMillis);
    }

    public final String toString() {
        return new StringBuilder("TimerItem(hours=").append(this.hours).append(", minutes=").append(this.minutes).append(", timeInMills=").append(this.timeInMillis).append(", isSelected=").append(this.isSelected).append(")").toString();
    }
}

/*
 * Holds two packed colors for a set item, completed and current. Two instances are equal when both
 * colors match.
 */
package app.theme;

import graphics.Colors;

public final class SetItemColorsPack {
    public final long completed;
    public final long current;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetItemColorsPack)) {
            return false;
        }
        SetItemColorsPack setItemColorsPack = (SetItemColorsPack) obj;
        // If completed differs, the method returns false before current is read.
        if (!Colors.same(this.completed, setItemColorsPack.completed)) {
            return false;
        }
        if (!Colors.same(this.current, setItemColorsPack.current)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 × hash(completed) + hash(current), and int overflow wraps silently. For
        // example, hashes 2 and 5 give 67.
        return Long.hashCode(this.current) + (Long.hashCode(this.completed) * 31);
    }

    public final String toString() {
        String completedString = Colors.describe(this.completed);
        String currentString = Colors.describe(this.current);
        // Gives SetItemColorsPack(completed=…, current=…) using Color's display form of each
        // value.
        return strings.Builders.concat("SetItemColorsPack(completed=", completedString,
                ", current=", currentString, ")");
    }

    public SetItemColorsPack(long completed, long current) {
        this.completed = completed;
        this.current = current;
    }
}

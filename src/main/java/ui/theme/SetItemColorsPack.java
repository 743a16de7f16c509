/*
 * Holds the two long colors for completed and current items, with equals, hashCode and toString
 * built from both fields in that order.
 */
package ui.theme;

import static e2.y0_2.c;
import static e2.y0_2.i;

/**
 * Paleta de cores para itens (concluído vs atual)
 */
public final class SetItemColorsPack {
    public final long completed;
    public final long current;

    public SetItemColorsPack(long completed, long current) {
        this.completed = completed;
        this.current = current;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetItemColorsPack)) return false;
        SetItemColorsPack that = (SetItemColorsPack) other;
        // completed is compared first, so current is only checked when c accepts completed.
        return c(this.completed, that.completed)
            && c(this.current, that.current);
    }

    @Override
    public final int hashCode() {
        // Swapping the two values changes the hash: completed 1 and current 0 give 31, while
        // completed 0 and current 1 give 1.
        int result = Long.hashCode(completed);
        result = 31 * result + Long.hashCode(current);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SetItemColorsPack(completed=").append(i(completed));
        sb.append(", current=").append(i(current));
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Holds five long colors for a switch, split into checked and unchecked colors, their track
 * colors, and an unchecked border with no checked counterpart; equals, hashCode and toString walk
 * all five in constructor order.
 */
package ui.theme;

import static e2.y0_2.c;
import static e2.y0_2.i;

/**
 * Paleta de cores para o componente Switch
 */
public final class SwitchColorsPack {
    public final long checkedColor;
    public final long uncheckedColor;
    public final long checkedTrackColor;
    public final long uncheckedTrackColor;
    public final long uncheckedBorderColor;

    /**
     * The order is checked, unchecked, checked track, unchecked track, then border; all are long,
     * so a swapped pair still compiles.
     */
    public SwitchColorsPack(
        long checkedColor,
        long uncheckedColor,
        long checkedTrackColor,
        long uncheckedTrackColor,
        long uncheckedBorderColor
    ) {
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        this.checkedTrackColor = checkedTrackColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SwitchColorsPack)) return false;
        SwitchColorsPack that = (SwitchColorsPack) other;
        // Fields are checked with c from checkedColor to uncheckedBorderColor, and the method
        // returns false at the first mismatch.
        return c(this.checkedColor, that.checkedColor)
            && c(this.uncheckedColor, that.uncheckedColor)
            && c(this.checkedTrackColor, that.checkedTrackColor)
            && c(this.uncheckedTrackColor, that.uncheckedTrackColor)
            && c(this.uncheckedBorderColor, that.uncheckedBorderColor);
    }

    @Override
    public final int hashCode() {
        // With checkedColor 1 and the other four 0, the result grows 1, 31, 961, 29791, 923521,
        // which is 31 to the fourth power.
        int result = Long.hashCode(checkedColor);
        result = 31 * result + Long.hashCode(uncheckedColor);
        result = 31 * result + Long.hashCode(checkedTrackColor);
        result = 31 * result + Long.hashCode(uncheckedTrackColor);
        result = 31 * result + Long.hashCode(uncheckedBorderColor);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each color is rendered through i, so the text depends on that call rather than on the
        // raw long.
        sb.append("SwitchColorsPack(checkedColor=").append(i(checkedColor));
        sb.append(", uncheckedColor=").append(i(uncheckedColor));
        sb.append(", checkedTrackColor=").append(i(checkedTrackColor));
        sb.append(", uncheckedTrackColor=").append(i(uncheckedTrackColor));
        sb.append(", uncheckedBorderColor=").append(i(uncheckedBorderColor));
        sb.append(")");
        return sb.toString();
    }
}

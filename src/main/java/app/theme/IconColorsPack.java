/*
 * Immutable holder of four long values for icon roles: primary, secondary, tertiary and close.
 * equals checks all four with Colors.same, hashCode folds them in constructor order, and toString
 * prints each with its label.
 */
package app.theme;

import graphics.Colors;

public final class IconColorsPack {
    public final long primary;

    public final long secondary;

    public final long tertiary;

    public final long close;

    public IconColorsPack(long primary, long secondary, long tertiary, long close) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.close = close;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconColorsPack)) {
            return false;
        }
        // Fields are checked in the order primary, secondary, tertiary, close, and the first one
        // failing Colors.same returns false.
        IconColorsPack iconColorsPack = (IconColorsPack) other;
        if (!Colors.same(this.primary, iconColorsPack.primary)) {
            return false;
        }
        if (!Colors.same(this.secondary, iconColorsPack.secondary)) {
            return false;
        }
        if (!Colors.same(this.tertiary, iconColorsPack.tertiary)) {
            return false;
        }
        if (!Colors.same(this.close, iconColorsPack.close)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.primary);
        // primary's hash times 31 seeds nested HashMixer.mix calls for secondary and tertiary with
        // multiplier 31. close's Long.hashCode is added last.
        return Long.hashCode(this.close) + c4.HashMixer.mix(c4.HashMixer.mix(hashCode * 31, 31, this.secondary), 31, this.tertiary);
    }

    @Override
    public final String toString() {
        String primary = Colors.describe(this.primary);
        String secondary = Colors.describe(this.secondary);
        String tertiary = Colors.describe(this.tertiary);
        String close = Colors.describe(this.close);
        // The builder holds the primary and secondary pieces. tertiary, the close label, close and
        // ")" are then passed to Builders.finish in output order.
        return strings.Builders.finish(strings.Builders.start("IconColorsPack(primary=", primary, ", secondary=", secondary, ", tertiary="), tertiary, ", close=", close,
                ")");
    }
}

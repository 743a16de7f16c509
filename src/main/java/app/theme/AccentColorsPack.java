/*
 * Four accent colors (green, red, orange and yellow) stored as packed longs. They are compared,
 * hashed and printed field by field in that order.
 */
package app.theme;

import graphics.Colors;

public final class AccentColorsPack {
    public final long green;
    public final long orange;
    public final long red;
    public final long yellow;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccentColorsPack)) {
            return false;
        }
        AccentColorsPack accentColorsPack = (AccentColorsPack) obj;
        if (!Colors.same(this.green, accentColorsPack.green)) {
            return false;
        }
        if (!Colors.same(this.red, accentColorsPack.red)) {
            return false;
        }
        if (!Colors.same(this.orange, accentColorsPack.orange)) {
            return false;
        }
        if (!Colors.same(this.yellow, accentColorsPack.yellow)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from 31 × hash(green), mixes in red and then orange through
        // HashMixer.mix with 31, and adds yellow's hash last. Reordering these steps changes every
        // hash but keeps it consistent with equals.
        return Long.hashCode(this.yellow) + c4.HashMixer.mix(c4.HashMixer.mix(Long.hashCode(this.green) * 31, 31, this.red), 31, this.orange);
    }

    public final String toString() {
        String greenString = Colors.describe(this.green);
        String redString = Colors.describe(this.red);
        String orangeString = Colors.describe(this.orange);
        String yellowString = Colors.describe(this.yellow);
        StringBuilder builder = strings.Builders.start("AccentColorsPack(green=", greenString, ", red=", redString, ", orange=");
        // The builder already holds green, red and the orange label; appendFour adds orange,
        // yellow and the closing parenthesis and returns the text.
        return strings.Builders.finish(builder, orangeString, ", yellow=", yellowString, ")");
    }

    /**
     * The argument order is green, red, orange, yellow, which differs from the alphabetical field
     * declarations.
     */
    public AccentColorsPack(long green, long red, long orange, long yellow) {
        this.green = green;
        this.red = red;
        this.orange = orange;
        this.yellow = yellow;
    }
}

/*
 * Holds four colors as raw long values and gives them value semantics: equals checks each field
 * with the statically imported c, hashCode mixes the raw bits, and toString renders each field
 * through i.
 */
package ui.theme;

import static e2.y0_2.c;
import static e2.y0_2.i;

/**
 * Paleta de cores para elementos de ícones
 */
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
        if (this == other) return true;
        if (!(other instanceof IconColorsPack)) return false;
        IconColorsPack that = (IconColorsPack) other;
        // The && chain stops at the first field for which c returns false, checking primary,
        // secondary, tertiary and close in that order.
        return c(this.primary, that.primary)
            && c(this.secondary, that.secondary)
            && c(this.tertiary, that.tertiary)
            && c(this.close, that.close);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones; with primary 1, secondary 2 and
        // the rest 0, the steps give 1, 33, 1023 and 31713, and int overflow wraps silently.
        int result = Long.hashCode(primary);
        result = 31 * result + Long.hashCode(secondary);
        result = 31 * result + Long.hashCode(tertiary);
        result = 31 * result + Long.hashCode(close);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IconColorsPack(primary=").append(i(primary));
        sb.append(", secondary=").append(i(secondary));
        sb.append(", tertiary=").append(i(tertiary));
        sb.append(", close=").append(i(close));
        sb.append(")");
        return sb.toString();
    }
}

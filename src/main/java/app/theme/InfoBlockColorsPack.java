/*
 * An immutable value holding one background color as a packed long. Equality, hash and text are
 * all built from that single value.
 */
package app.theme;

import graphics.Colors;

public final class InfoBlockColorsPack {
    public final long background;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoBlockColorsPack)) {
            return false;
        }
        // Compares through Color.equalsValue rather than a raw == on the longs.
        if (!Colors.same(this.background, ((InfoBlockColorsPack) obj).background)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is Long.hashCode of the packed value, so it agrees with equals on the same
        // field.
        return Long.hashCode(this.background);
    }

    public final String toString() {
        return strings.Builders.concat("InfoBlockColorsPack(background=", Colors.describe(this.background), ")");
    }

    public InfoBlockColorsPack(long background) {
        this.background = background;
    }
}

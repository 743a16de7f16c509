/*
 * Wraps a single long background color with value semantics, comparing it through the statically
 * imported c and printing it through i.
 */
package ui.theme;

import static e2.y0_2.c;
import static e2.y0_2.i;

/**
 * Paleta de cores para blocos de informação
 */
public final class InfoBlockColorsPack {
    public final long background;

    public InfoBlockColorsPack(long background) {
        this.background = background;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InfoBlockColorsPack)) return false;
        InfoBlockColorsPack that = (InfoBlockColorsPack) other;
        return c(this.background, that.background);
    }

    @Override
    public final int hashCode() {
        // With one field the hash is just Long.hashCode(background), which XORs the value's upper
        // and lower 32 bits.
        return Long.hashCode(background);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InfoBlockColorsPack(background=").append(i(background));
        sb.append(")");
        return sb.toString();
    }
}

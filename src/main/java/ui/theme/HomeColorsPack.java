/*
 * Wraps one n1_2 header background so that two packs compare and hash by that value.
 */
package ui.theme;

import e2.n1_2;

/**
 * Paleta de cores para componentes de Home
 */
public final class HomeColorsPack {
    public final n1_2 headerBackground;

    public HomeColorsPack(n1_2 headerBackground) {
        this.headerBackground = headerBackground;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeColorsPack)) return false;
        HomeColorsPack that = (HomeColorsPack) other;
        // Equality and hashing go through the field's own equals and hashCode, so a null
        // headerBackground throws NullPointerException in both.
        return this.headerBackground.equals(that.headerBackground);
    }

    @Override
    public final int hashCode() {
        return headerBackground.hashCode();
    }

    @Override
    public final String toString() {
        return "HomeColorsPack(headerBackground=" + headerBackground + ")";
    }
}

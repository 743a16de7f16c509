/*
 * Immutable wrapper around one Brush header background that delegates equals, hashCode and toString
 * entirely to that object.
 */
package app.theme;

import androidx.compose.ui.graphics.Brush;

public final class HomeColorsPack {
    public final Brush headerBackground;

    /**
     * headerBackground must be non-null, because equals and hashCode call methods on it directly.
     * Only toString would cope, printing null.
     */
    public HomeColorsPack(Brush headerBackground) {
        this.headerBackground = headerBackground;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeColorsPack)) {
            return false;
        }
        if (!this.headerBackground.equals(((HomeColorsPack) other).headerBackground)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.headerBackground.hashCode();
    }

    @Override
    public final String toString() {
        return "HomeColorsPack(headerBackground=" + this.headerBackground + ")";
    }
}

/*
 * Immutable wrapper around a single long background, equal to another wrapper exactly when
 * Colors.same holds for the two backgrounds.
 */
package app.theme;

import graphics.Colors;

public final class HintBubbleColorsPack {
    public final long background;

    public HintBubbleColorsPack(long background) {
        this.background = background;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HintBubbleColorsPack)) {
            return false;
        }
        if (!Colors.same(this.background, ((HintBubbleColorsPack) other).background)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With only one field, the hash is just Long.hashCode(background): the value's high and
        // low 32 bits XORed together.
        return Long.hashCode(this.background);
    }

    @Override
    public final String toString() {
        return strings.Builders.concat("HintBubbleColorsPack(background=", Colors.describe(this.background), ")");
    }
}

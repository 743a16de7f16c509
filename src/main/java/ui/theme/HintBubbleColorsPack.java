/*
 * Wraps one packed background color long as an immutable value with equality, hashing and a string
 * form.
 */
package ui.theme;

import app.color.ColorDefaults;
import app.gesture.FacebookInitializer;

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
        if (!ColorDefaults.areEqual(this.background, ((HintBubbleColorsPack) other).background)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is Long.hashCode of background, which XORs its high and low 32 bits. For example, a
     * background of 1L hashes to 1.
     */
    @Override
    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        return Long.hashCode(this.background);
    }

    @Override
    public final String toString() {
        return FacebookInitializer.concatThree("HintBubbleColorsPack(background=", ColorDefaults.colorToString(this.background), ")");
    }
}

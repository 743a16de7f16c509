/*
 * Immutable holder of three long values for a dialog's background, content and scrim, compared,
 * hashed and printed by value in constructor order.
 */
package app.theme;

import graphics.Colors;

public final class DialogColorsPack {
    public final long background;
    public final long content;
    public final long scrimColor;

    public DialogColorsPack(long background, long content, long scrimColor) {
        this.background = background;
        this.content = content;
        this.scrimColor = scrimColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogColorsPack)) {
            return false;
        }
        // All three fields must satisfy Colors.same, checked in the order background, content,
        // scrimColor. The check stops at the first failure.
        DialogColorsPack otherPack = (DialogColorsPack) other;
        if (!Colors.same(this.background, otherPack.background)) {
            return false;
        }
        if (!Colors.same(this.content, otherPack.content)) {
            return false;
        }
        if (!Colors.same(this.scrimColor, otherPack.scrimColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.background);
        // background's hash times 31 is combined with content by HashMixer.mix, then scrimColor's
        // Long.hashCode is added unscaled.
        return Long.hashCode(this.scrimColor) + c4.HashMixer.mix(result * 31, 31, this.content);
    }

    @Override
    public final String toString() {
        String background = Colors.describe(this.background);
        String content = Colors.describe(this.content);
        String scrimColor = Colors.describe(this.scrimColor);
        return strings.Builders.finish(strings.Builders.start("DialogColorsPack(background=", background, ", content=", content, ", scrimColor="), scrimColor, ")");
    }
}

/*
 * Immutable holder of three long values for a dialog's background, content and scrim, compared,
 * hashed and printed by value in constructor order.
 */
package app.theme;

import e2.c1_2;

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
        // All three fields must satisfy c1_2.c, checked in the order background, content,
        // scrimColor. The check stops at the first failure.
        DialogColorsPack otherPack = (DialogColorsPack) other;
        if (!c1_2.c(this.background, otherPack.background)) {
            return false;
        }
        if (!c1_2.c(this.content, otherPack.content)) {
            return false;
        }
        if (!c1_2.c(this.scrimColor, otherPack.scrimColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = c1_2.i;
        int result = Long.hashCode(this.background);
        // background's hash times 31 is combined with content by c4.a_2.c, then scrimColor's
        // Long.hashCode is added unscaled.
        return Long.hashCode(this.scrimColor) + c4.a_2.c(result * 31, 31, this.content);
    }

    @Override
    public final String toString() {
        String background = c1_2.i(this.background);
        String content = c1_2.i(this.content);
        String scrimColor = c1_2.i(this.scrimColor);
        return l4.a_2.a(g0.o0_2.b("DialogColorsPack(background=", background, ", content=", content, ", scrimColor="), scrimColor, ")");
    }
}

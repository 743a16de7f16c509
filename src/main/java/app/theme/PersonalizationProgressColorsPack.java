/*
 * Immutable holder of four long values for a personalization progress view: the view background,
 * the progress background, and the top and bottom ends of a gradient. equals, hashCode and
 * toString compare, fold and print the four fields in constructor order.
 */
package app.theme;

import e2.c1_2;

public final class PersonalizationProgressColorsPack {
    public final long background;
    public final long progressBackground;
    public final long gradientTop;
    public final long gradientBottom;

    public PersonalizationProgressColorsPack(long background, long progressBackground, long gradientTop, long gradientBottom) {
        this.background = background;
        this.progressBackground = progressBackground;
        this.gradientTop = gradientTop;
        this.gradientBottom = gradientBottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalizationProgressColorsPack)) {
            return false;
        }
        // Fails fast on the first field pair that does not satisfy c1_2.c, checking background
        // first and gradientBottom last.
        PersonalizationProgressColorsPack otherPack = (PersonalizationProgressColorsPack) other;
        if (!c1_2.c(this.background, otherPack.background)) {
            return false;
        }
        if (!c1_2.c(this.progressBackground, otherPack.progressBackground)) {
            return false;
        }
        if (!c1_2.c(this.gradientTop, otherPack.gradientTop)) {
            return false;
        }
        if (!c1_2.c(this.gradientBottom, otherPack.gradientBottom)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = c1_2.i;
        int result = Long.hashCode(this.background);
        // background's Long.hashCode times 31 seeds two nested c4.a_2.c calls, for
        // progressBackground and then gradientTop. gradientBottom's Long.hashCode is added outside
        // them.
        return Long.hashCode(this.gradientBottom) + c4.a_2.c(c4.a_2.c(result * 31, 31, this.progressBackground), 31, this.gradientTop);
    }

    @Override
    public final String toString() {
        String background = c1_2.i(this.background);
        String progressBackground = c1_2.i(this.progressBackground);
        String gradientTop = c1_2.i(this.gradientTop);
        String gradientBottom = c1_2.i(this.gradientBottom);
        // The label prefix is "PersonalizationProgress(", not the class name. gradientTop, its
        // following label, gradientBottom and ")" are passed to CallbackHandler.b in output order.
        return CallbackHandler.b(g0.o0_2.b("PersonalizationProgress(background=", background, ", progressBackground=", progressBackground, ", gradientTop="),
                gradientTop, ", gradientBottom=", gradientBottom, ")");
    }
}

/*
 * Immutable holder of four long values for a personalization progress view: the view background,
 * the progress background, and the top and bottom ends of a gradient. equals, hashCode and
 * toString compare, fold and print the four fields in constructor order.
 */
package app.theme;

import graphics.Colors;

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
        // Fails fast on the first field pair that does not satisfy Colors.same, checking background
        // first and gradientBottom last.
        PersonalizationProgressColorsPack otherPack = (PersonalizationProgressColorsPack) other;
        if (!Colors.same(this.background, otherPack.background)) {
            return false;
        }
        if (!Colors.same(this.progressBackground, otherPack.progressBackground)) {
            return false;
        }
        if (!Colors.same(this.gradientTop, otherPack.gradientTop)) {
            return false;
        }
        if (!Colors.same(this.gradientBottom, otherPack.gradientBottom)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.background);
        // background's Long.hashCode times 31 seeds two nested HashMixer.mix calls, for
        // progressBackground and then gradientTop. gradientBottom's Long.hashCode is added outside
        // them.
        return Long.hashCode(this.gradientBottom) + c4.HashMixer.mix(c4.HashMixer.mix(result * 31, 31, this.progressBackground), 31, this.gradientTop);
    }

    @Override
    public final String toString() {
        String background = Colors.describe(this.background);
        String progressBackground = Colors.describe(this.progressBackground);
        String gradientTop = Colors.describe(this.gradientTop);
        String gradientBottom = Colors.describe(this.gradientBottom);
        // The label prefix is "PersonalizationProgress(", not the class name. gradientTop, its
        // following label, gradientBottom and ")" are passed to Builders.finish in output order.
        return strings.Builders.finish(strings.Builders.start("PersonalizationProgress(background=", background, ", progressBackground=", progressBackground, ", gradientTop="),
                gradientTop, ", gradientBottom=", gradientBottom, ")");
    }
}

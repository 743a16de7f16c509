/*
 * Holds four packed color longs (background, progress background, gradient top, gradient bottom)
 * as an immutable value with field-wise equality, hashing and a readable string. All three methods
 * follow the constructor order, which differs from the alphabetical field declarations. The string
 * is finished through AppStartupState.appendTail from this package.
 */
package ui.theme;

import app.color.ColorDefaults;
import app.dispatch.MixedHelper;
import app.events.TaskInvoker;

public final class PersonalizationProgressColorsPack {
    public final long background;
    public final long gradientBottom;
    public final long gradientTop;
    public final long progressBackground;

    /**
     * These are four positional longs, so keep the order background, progressBackground,
     * gradientTop, gradientBottom; a swap compiles silently.
     */
    public PersonalizationProgressColorsPack(long background, long progressBackground, long gradientTop,
            long gradientBottom) {
        this.background = background;
        this.progressBackground = progressBackground;
        this.gradientTop = gradientTop;
        this.gradientBottom = gradientBottom;
    }

    /**
     * Returns false at the first field that ColorDefaults.areEqual reports as different, and null
     * fails the instanceof test.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalizationProgressColorsPack)) {
            return false;
        }
        PersonalizationProgressColorsPack otherObj = (PersonalizationProgressColorsPack) other;
        if (!ColorDefaults.areEqual(this.background, otherObj.background)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.progressBackground, otherObj.progressBackground)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.gradientTop, otherObj.gradientTop)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.gradientBottom, otherObj.gradientBottom)) {
            return false;
        }
        return true;
    }

    /**
     * The background hash times 31 is folded with progressBackground and then gradientTop through
     * MixedHelper.hash. The Long.hashCode of gradientBottom is added last.
     */
    @Override
    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        return Long.hashCode(this.gradientBottom)
                + MixedHelper.hash(MixedHelper.hash(
                        Long.hashCode(this.background) * 31, 31,
                        this.progressBackground), 31,
                        this.gradientTop);
    }

    /**
     * newBuilder writes the label, the first two fields and the name of gradientTop. appendTail
     * then adds gradientTop, gradientBottom and the closing parenthesis and returns the string.
     */
    @Override
    public final String toString() {
        String background = ColorDefaults.colorToString(this.background);
        String progressBackground = ColorDefaults.colorToString(this.progressBackground);
        String gradientTop = ColorDefaults.colorToString(this.gradientTop);
        String gradientBottom = ColorDefaults.colorToString(this.gradientBottom);
        StringBuilder builder = TaskInvoker.newBuilder("PersonalizationProgress(background=", background, ", progressBackground=", progressBackground, ", gradientTop=");
        return AppStartupState.appendTail(builder, gradientTop, ", gradientBottom=", gradientBottom, ")");
    }
}

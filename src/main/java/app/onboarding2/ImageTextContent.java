/*
 * Re-runs OrderedInfoItem with a stored painter lambda, title, horizontal and vertical padding,
 * subtitle, changed mask and defaults mask. invoke passes them back in the same order along with
 * the supplied Composer.
 */
package app.onboarding2;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;

import lambdas.ComposableLambda;

import runtime.ComposeChangeFlags;

public final class ImageTextContent implements Function2 {
    public final ComposableLambda $painter;
    public final float $horizontalPadding;
    public final float $verticalPadding;
    public final String $subtitle;
    public final String $title;
    public final int $$changed;
    public final int $$default;

    /**
     * The parameter i is the changed mask and i2 the defaults mask. The defaults mask is passed
     * back untouched.
     */
    public ImageTextContent(ComposableLambda composableLambda, String str, float f, float f2, String str2, int i, int i2) {
        this.$painter = composableLambda;
        this.$title = str;
        this.$horizontalPadding = f;
        this.$verticalPadding = f2;
        this.$subtitle = str2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the lowest bit of the stored mask before updateChangedFlags runs, so a
        // stored 6 becomes 7.
        int updateChangedFlags = ComposeChangeFlags.updateChangedFlags(this.$$changed | 1);
        ComposableLambda composableLambda = this.$painter;
        String str = this.$subtitle;
        int i = this.$$default;
        OnboardingSubscriptionScreenKt.OrderedInfoItem(composableLambda, this.$title, this.$horizontalPadding, this.$verticalPadding, str, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}

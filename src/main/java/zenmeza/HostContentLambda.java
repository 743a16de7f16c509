/*
 * Wraps the fragment's screen content in TypographySupport.ProvideTypography, and only calls
 * composer.C() when the flag test passes and composer.w() is true.
 */
package zenmeza;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;

import lambdas.ComposableLambdaHelper;

import ui.theme.TypographySupport;

public final class HostContentLambda implements Function2 {
    public final ZenmeZaFragment fragment;

    public HostContentLambda(ZenmeZaFragment zenmeZaFragment) {
        this.fragment = zenmeZaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            // A new FragmentContentLambda is created on each non-skipped invoke and handed to
            // composableLambda with a fixed key.
            TypographySupport.ProvideTypography(ComposableLambdaHelper.composableLambda(-348932691, new FragmentContentLambda(this.fragment), composer), composer, 6);
        }
        return Unit.INSTANCE;
    }
}

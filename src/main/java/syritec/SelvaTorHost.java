/*
 * Top-level dialog content. Under the same flag check as SelvaTorBodyContent, it wraps a fresh
 * SelvaTorBodyContent for the fragment in a composable lambda keyed -617072732 and passes it to
 * ProvideTypography with flags 6.
 */
package syritec;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.selvator.SelvaTorDialogFragment;

import ui.theme.TypographySupport;

import functions.Function2;

import kotlin.Unit;

import lambdas.ComposableLambdaHelper;

public final class SelvaTorHost implements Function2 {
    public final SelvaTorDialogFragment fragment;

    public SelvaTorHost(SelvaTorDialogFragment selvaTorDialogFragment) {
        this.fragment = selvaTorDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Worked: flags 0 give 0 & 11 = 0, so such a call never takes the skip branch.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            TypographySupport.ProvideTypography(ComposableLambdaHelper.composableLambda(-617072732, new SelvaTorBodyContent(this.fragment), composer), composer, 6);
        }
        return Unit.INSTANCE;
    }
}

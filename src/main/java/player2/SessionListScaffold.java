/*
 * Outer layer of the session list UI. When the flags check passes, it wraps a SessionListContent
 * for the same fragment in a composable lambda with a fixed key and passes that lambda to
 * TypographySupport.theme. Otherwise it calls composer.C().
 */
package player2;

import kotlin.Unit;

import ui.theme.TypographySupport;

import functions.Function2;

import lambdas.ComposableLambdaHelper;

import androidx.compose.runtime.Composer;

public final class SessionListScaffold implements Function2 {
    public final SelvaTorDialogFragment2 fragment;

    public SessionListScaffold(SelvaTorDialogFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.w()) {
            // Wraps the session list in the app theme.
            TypographySupport.theme(ComposableLambdaHelper.composableLambda(-1736746812, new SessionListContent(this.fragment), composer), composer, 6);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

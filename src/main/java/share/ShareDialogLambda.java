/*
 * Top-level composable content for ShareDialogFragment. It starts a ShareEventCollector through
 * CountryCodes.LaunchedEffect with the fragment's ShareViewModel, then shows
 * ShareDialogContentLambda inside TabsKt.TabsScreen.
 */
package share;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.share.v2.ShareDialogFragment;

import app.theme.TabsKt;

import effects.CountryCodes;

import functions.Function2;

import kotlin.Unit;

import lambdas.ComposableLambdaKt;

public final class ShareDialogLambda implements Function2 {
    public final ShareDialogFragment dialog;

    public ShareDialogLambda(ShareDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips both the effect and the screen when the flags show no change and the composer may
        // skip.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ShareDialogFragment shareDialogFragment = this.dialog;
            CountryCodes.LaunchedEffect((ShareInstagramViewModel) shareDialogFragment.viewModel.getValue(), new ShareEventCollector(shareDialogFragment, null), composer);
            // ShareDialogContentLambda is wrapped with a fixed key before TabsScreen receives it.
            TabsKt.TabsScreen(ComposableLambdaKt.c(295185822, new ShareDialogContentLambda(shareDialogFragment), composer), composer, 6);
        }
        return Unit.INSTANCE;
    }
}

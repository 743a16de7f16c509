/*
 * Top-level composable content for ShareDialogFragment. It starts a ShareEventCollector through
 * HandleSideEffect on the side effects of the fragment's ShareInstagramViewModel, then shows
 * ShareDialogContentLambda inside TabsKt.TabsScreen.
 */
package share;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.brarivel.ui.share.v2.ShareDialogFragment;

import app.theme.TabsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import viewmodel.ComposeExtKt;

public final class ShareDialogLambda implements Function2<Object, Object, Object> {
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
            ShareEventCollector collector = new ShareEventCollector(shareDialogFragment);
            ComposeExtKt.HandleSideEffect(shareDialogFragment.viewModel.getValue().getSideEffects(), (Function2) (event, continuation) -> collector.emit((ShareDestination) event, (Continuation) continuation), composer, 0);
            // ShareDialogContentLambda is wrapped with a fixed key before TabsScreen receives it.
            TabsKt.TabsScreen(ComposableLambdaKt.rememberComposableLambda(295185822, true, new ShareDialogContentLambda(shareDialogFragment), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}

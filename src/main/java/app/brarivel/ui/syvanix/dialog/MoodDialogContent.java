/*
 * Composable body for the mood dialog. On each pass that is not skipped it reads the fragment's
 * view model and collects its MoodDialogState. It then renders
 * CalendarPromoDialog with its three actions: add mood, skip to the player, never show again.
 */
package app.brarivel.ui.syvanix.dialog;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import we.CalendarPromoDialogKt;
import moodstate.MoodDialogState;

import kotlin.jvm.functions.Function2;

public final class MoodDialogContent implements Function2 {
    public final MoodDialogFragment fragment;

    public MoodDialogContent(MoodDialogFragment moodDialogFragment) {
        this.fragment = moodDialogFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip recomposition when the inputs are unchanged
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The state read and all three actions take dialogState.getValue().
            Lazy dialogState = this.fragment.viewModelLazy;
            CalendarPromoDialogKt.CalendarPromoDialog(SnapshotStateKt.collectAsState((MoodDialogViewModel) dialogState.getValue(), EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue(), new MoodDialogCancelAction((MoodDialogViewModel) dialogState.getValue()), new NavigateToPlayerAction((MoodDialogViewModel) dialogState.getValue()), new NeverShowAgainAction((MoodDialogViewModel) dialogState.getValue()), composer, 0);
        }
        return Unit.INSTANCE;
    }
}

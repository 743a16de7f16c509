/*
 * Composable body for the mood dialog. On each pass that is not skipped it reads the fragment's
 * view model and derives the CalendarPromoState through d7.b_2.a. It then renders
 * CalendarPromoDialog with three callbacks bound to the view model's onAddMoodClick,
 * onSkipMoodClick and onNeverShowClick.
 */
package app.brarivel.ui.syvanix.dialog;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.w0_2;

import kotlin.Unit;

import we.CalendarPromoDialogKt;
import mooddialog.CalendarPromoState;

import q20.n_2;

public final class MoodDialogContent implements n_2 {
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
            // The state read and all three callbacks take dialogState.getValue(); each callback is
            // bound by name and signature to a no-argument method of MoodDialogViewModel.
            w0_2 dialogState = this.fragment.viewModel;
            CalendarPromoDialogKt.CalendarPromoDialog((CalendarPromoState) d7.b_2.a((MoodDialogViewModel) dialogState.getValue(), composer, 8).getValue(), new MoodDialogCancelAction(0, (MoodDialogViewModel) dialogState.getValue(), MoodDialogViewModel.class, "onAddMoodClick", "onAddMoodClick()V", 0), new MoodDialogSkipAction(0, (MoodDialogViewModel) dialogState.getValue(), MoodDialogViewModel.class, "onSkipMoodClick", "onSkipMoodClick()V", 0), new MoodDialogNeverShowAction(0, (MoodDialogViewModel) dialogState.getValue(), MoodDialogViewModel.class, "onNeverShowClick", "onNeverShowClick()V", 0), composer, 0);
        }
        return Unit.INSTANCE;
    }
}

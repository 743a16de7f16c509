/*
 * Composes the mood check-in promo dialog for its fragment. The lazily created
 * MoodDialogViewModel's state is collected, and its current MoodCheckInPromoState is shown by
 * MoodCheckInPromo.Content. Three method references send add-mood, skip and never-show clicks back
 * to that same view model, which makes it the single owner of both state and user actions.
 */
package app.brarivel.ui.syvanix.dialog;

import androidx.lifecycle.ViewModelLazy;

import functions.Function2;

import kotlin.Unit;

import ui.moodcheck.promo.MoodCheckInPromo;
import moodcheck.MoodCheckInPromoState;

import state.ViewModelStateKt;

// Kotlin type: @Composable () -> Unit
public final class MoodDialogContentLambda implements Function2 {
    public final MoodDialogFragment fragment;

    public MoodDialogContentLambda(MoodDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
        int $changed = ((Number) p2).intValue();
        // When the masked flags equal 2 and the composer is skipping, the promo is left as it is.
        if (($changed & 0xb) == 2 && $composer.getSkipping())
            $composer.skipToGroupEnd();
        else {
            ViewModelLazy viewModelLazy = fragment.viewModelLazy;
            // Each callback takes no argument, so the view model learns only which button was
            // pressed, never extra data.
            MoodCheckInPromo.Content(
                    (MoodCheckInPromoState) ViewModelStateKt.collectState((MoodDialogViewModel) viewModelLazy.getValue(), $composer, 8).getValue(),
                    new AddMoodClickReference(0, (MoodDialogViewModel) viewModelLazy.getValue(), MoodDialogViewModel.class, "onAddMoodClick", "onAddMoodClick()V", 0),
                    new SkipMoodClickReference(0, (MoodDialogViewModel) viewModelLazy.getValue(), MoodDialogViewModel.class, "onSkipMoodClick", "onSkipMoodClick()V", 0),
                    new NeverShowClickReference(0, (MoodDialogViewModel) viewModelLazy.getValue(), MoodDialogViewModel.class, "onNeverShowClick", "onNeverShowClick()V", 0),
                    $composer,
                    0);
        }

        return Unit.INSTANCE;
    }
}

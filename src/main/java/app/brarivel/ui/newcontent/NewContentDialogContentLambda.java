/*
 * Builds the new-content dialog's Compose body from its fragment's lazily created view model. The
 * view model's state is collected, and its current value goes to NewContentDialog together with
 * three method references that send card selection, start and skip clicks back to that view model.
 * Reading the state during composition ties this body to state updates.
 */
package app.brarivel.ui.newcontent;

import androidx.lifecycle.ViewModelLazy;

import functions.Function2;

import kotlin.Unit;

import previews.NewContentDialogKt;
import previews.NewContentDialogState;

import state.ViewModelStateKt;

// Kotlin type: @Composable () -> Unit
public final class NewContentDialogContentLambda implements Function2 {
    public final NewContentDialogFragment fragment;

    public NewContentDialogContentLambda(NewContentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
        int $changed = ((Number) p2).intValue();
        // When nothing is flagged as changed and the composer is skipping, the dialog is not
        // rebuilt.
        if (($changed & 0xb) == 2 && $composer.getSkipping())
            $composer.skipToGroupEnd();
        else {
            // The lazy holder is read once per argument; the state and each callback come from its
            // getValue().
            ViewModelLazy viewModelLazy = fragment.viewModelLazy;
            // Only the card reference takes one argument, an int per its "(I)V" signature, which
            // presumably identifies the chosen card; start and skip take none.
            NewContentDialogKt.NewContentDialog(
                    (NewContentDialogState) ViewModelStateKt.collectState((NewContentDialogViewModel) viewModelLazy.getValue(), $composer, 8).getValue(),
                    new CardSelectedReference(1, (NewContentDialogViewModel) viewModelLazy.getValue(), NewContentDialogViewModel.class, "onCardSelected", "onCardSelected(I)V", 0),
                    new StartClickReference(0, (NewContentDialogViewModel) viewModelLazy.getValue(), NewContentDialogViewModel.class, "onStartClick", "onStartClick()V", 0),
                    new SkipClickReference(0, (NewContentDialogViewModel) viewModelLazy.getValue(), NewContentDialogViewModel.class, "onSkipClick", "onSkipClick()V", 0),
                    $composer,
                    8);
        }

        return Unit.INSTANCE;
    }
}

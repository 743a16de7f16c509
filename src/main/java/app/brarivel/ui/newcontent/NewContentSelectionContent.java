/*
 * Composable body that renders NewContentDialog from state collected from the
 * fragment's NewContentDialogViewModel. Card selection, start and skip are wired to the view
 * model's onCardSelected, onStartClick and onSkipClick. NewContentScreenContent creates it as the
 * inner content of the tabs screen.
 */
package app.brarivel.ui.newcontent;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import previews.NewContentDialogKt;

import kotlin.jvm.functions.Function2;

public final class NewContentSelectionContent implements Function2 {
    public final NewContentDialogFragment fragment;

    public NewContentSelectionContent(NewContentDialogFragment newContentDialogFragment) {
        this.fragment = newContentDialogFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip recomposition when the inputs are unchanged
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Lazy dialogState = this.fragment.viewModelLazy;
            // SelectedIndexSetter is the only callback built with arity 1, matching
            // onCardSelected(I)V, which takes an int; the other two bind no-argument methods.
            NewContentDialogKt.NewContentDialog(SnapshotStateKt.collectAsState((NewContentDialogViewModel) dialogState.getValue(), EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue(), new SelectedIndexSetter(1, (NewContentDialogViewModel) dialogState.getValue(), NewContentDialogViewModel.class, "onCardSelected", "onCardSelected(I)V", 0), new LoadContentReference(0, (NewContentDialogViewModel) dialogState.getValue(), NewContentDialogViewModel.class, "onStartClick", "onStartClick()V", 0), new DismissFunction(0, (NewContentDialogViewModel) dialogState.getValue(), NewContentDialogViewModel.class, "onSkipClick", "onSkipClick()V", 0), composer, 8);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body that renders SetUpSleepTimerScreen for a given state. It hands the screen two
 * callbacks bound to the sheet's SetUpSleepTimerViewModel: onItemClick, which takes a long, and
 * onDoneClick, which takes nothing. Each callback is kept in a composer slot and rebuilt only when
 * the view model reported by composer.changed changes or the slot is still empty. Recompositions
 * therefore reuse the same function objects.
 */
package timer;

import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimerListContent implements kotlin.jvm.functions.Function2 {
    public final SetUpSleepTimerScreenState uiState;
    public final SetUpSleepTimerBottomSheet viewModel;

    public TimerListContent(SetUpSleepTimerScreenState setUpSleepTimerScreenState, SetUpSleepTimerBottomSheet setUpSleepTimerBottomSheet) {
        this.uiState = setUpSleepTimerScreenState;
        this.viewModel = setUpSleepTimerBottomSheet;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Renders unless the low flag bits equal 2 and composer.getSkipping() is true; in that case
        // only composer.skipToGroupEnd() runs and no screen is drawn.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            Lazy viewModelLazy = this.viewModel.getViewModelLazy();
            SetUpSleepTimerViewModel itemClickTarget = (SetUpSleepTimerViewModel) viewModelLazy.getValue();
            // Each callback sits in its own group opened with a distinct constant key, so the two
            // stored values never share a slot.
            composer.startReplaceGroup(792816677);
            boolean itemClickChanged = composer.changed(itemClickTarget);
            Object onItemClickRef = composer.rememberedValue();
            // Marker of a slot that holds no remembered value yet
            Object empty = Composer.Companion.getEmpty();
            // A new handler is built only on a reported change or an empty slot; otherwise the
            // stored one read by composer.rememberedValue() is reused.
            if (itemClickChanged || onItemClickRef == empty) {
                // The bound reference SetUpSleepTimerViewModel::onItemClick, written in place of the
                // R8-merged reference class.
                onItemClickRef = (Function1<Long, Unit>) timeInMillis -> {
                    itemClickTarget.onItemClick(timeInMillis);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onItemClickRef);
            }
            Object itemClickFunction = onItemClickRef;
            composer.endReplaceGroup();
            Function1 onItemClick = (Function1) itemClickFunction;
            // Both callback targets come from the same lazy holder, so they are bound to one view
            // model.
            SetUpSleepTimerViewModel doneClickTarget = (SetUpSleepTimerViewModel) viewModelLazy.getValue();
            composer.startReplaceGroup(792818565);
            boolean doneClickChanged = composer.changed(doneClickTarget);
            Object onDoneClickRef = composer.rememberedValue();
            if (doneClickChanged || onDoneClickRef == empty) {
                // SetUpSleepTimerViewModel::onDoneClick (kind 2 of the R8-merged auth.login.AuthAction).
                Function0<Unit> doneAction = () -> {
                    doneClickTarget.onDoneClick();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(doneAction);
                onDoneClickRef = doneAction;
            }
            Object doneClickFunction = onDoneClickRef;
            composer.endReplaceGroup();
            Function0 onDoneClick = (Function0) doneClickFunction;
            SetUpSleepTimerScreenKt.SetUpSleepTimerScreen(this.uiState, onItemClick, onDoneClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Calls SetUpSleepTimerScreen again with the state and the two callbacks captured at construction.
 */
package timer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimerScreenComposable implements kotlin.jvm.functions.Function2 {
    public final SetUpSleepTimerScreenState uiState;
    public final Function0 onDoneClick;
    public final Function1 onItemClick;

    /**
     * The arguments are the state, then the item callback, then the done callback. The trailing
     * int is not stored.
     */
    public TimerScreenComposable(SetUpSleepTimerScreenState uiState, Function1 onItemClick, Function0 onDoneClick, int changed) {
        this.uiState = uiState;
        this.onItemClick = onItemClick;
        this.onDoneClick = onDoneClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        SetUpSleepTimerScreenKt.SetUpSleepTimerScreen(this.uiState, this.onItemClick, this.onDoneClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

/*
 * Composable body that renders SetUpSleepTimerScreen for a given state. It hands the screen two
 * callbacks bound to the sheet's SetUpSleepTimerViewModel: onItemClick, which takes a long, and
 * onDoneClick, which takes nothing. Each callback is kept in a composer slot and rebuilt only when
 * the view model reported by composer.U changes or the slot is still empty. Recompositions
 * therefore reuse the same function objects.
 */
package timer;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.w0_2;

import auth.login.AuthAction;

import app.share.statistics.ShareHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimerListContent implements q20.n_2 {
    public final SetUpSleepTimerScreenState uiState;
    public final SetUpSleepTimerBottomSheet viewModel;

    public TimerListContent(SetUpSleepTimerScreenState setUpSleepTimerScreenState, SetUpSleepTimerBottomSheet setUpSleepTimerBottomSheet) {
        this.uiState = setUpSleepTimerScreenState;
        this.viewModel = setUpSleepTimerBottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) num).intValue();
        // Renders unless the low flag bits equal 2 and composer.w() is true; in that case only
        // composer.C() runs and no screen is drawn.
        if ((iIntValue & 11) != 2 || !composer.w()) {
            w0_2 viewModelLazy = this.viewModel.viewModelLazy;
            SetUpSleepTimerViewModel itemClickTarget = (SetUpSleepTimerViewModel) viewModelLazy.getValue();
            // Each callback sits in its own group opened with a distinct constant key, so the two
            // stored values never share a slot.
            composer.V(792816677);
            boolean itemClickChanged = composer.U(itemClickTarget);
            Object onItemClickRef = composer.i();
            // Marker of a slot that holds no remembered value yet
            Composer.a_3.a empty = Composer.a_3.a;
            // A new handler is built only on a reported change or an empty slot; otherwise the
            // stored one read by composer.i() is reused.
            if (itemClickChanged || onItemClickRef == empty) {
                onItemClickRef = new ShareHandler(1, itemClickTarget, SetUpSleepTimerViewModel.class, "onItemClick", "onItemClick(J)V", 0, 1);
                composer.M(onItemClickRef);
            }
            x20.g_2 itemClickFunction = (x20.g_2) onItemClickRef;
            composer.L();
            Function1 onItemClick = (Function1) itemClickFunction;
            // Both callback targets come from the same lazy holder, so they are bound to one view
            // model.
            SetUpSleepTimerViewModel doneClickTarget = (SetUpSleepTimerViewModel) viewModelLazy.getValue();
            composer.V(792818565);
            boolean doneClickChanged = composer.U(doneClickTarget);
            Object onDoneClickRef = composer.i();
            if (doneClickChanged || onDoneClickRef == empty) {
                AuthAction doneAction = new AuthAction(0, doneClickTarget, SetUpSleepTimerViewModel.class, "onDoneClick", "onDoneClick()V", 0, 2);
                composer.M(doneAction);
                onDoneClickRef = doneAction;
            }
            x20.g_2 doneClickFunction = (x20.g_2) onDoneClickRef;
            composer.L();
            Function0 onDoneClick = (Function0) doneClickFunction;
            SetUpSleepTimerScreenKt.SetUpSleepTimerScreen(this.uiState, onItemClick, onDoneClick, composer, 0);
        } else {
            composer.C();
        }
        return Unit.a;
    }
}

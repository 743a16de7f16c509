/*
 * Top composable body for the sleep timer sheet. It takes the view model from the sheet's lazy
 * holder and passes its side effects, with a SleepTimerResultLambda, to HandleSideEffect. It then
 * reads the current SetUpSleepTimerScreenState through collectAsState and renders TimerListContent
 * with that state inside TabsScreen.
 */
package timer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.TabsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import viewmodel.ComposeExtKt;

public final class TimerScreenContent implements Function2 {
    public final SetUpSleepTimerBottomSheet viewModel;

    public TimerScreenContent(SetUpSleepTimerBottomSheet setUpSleepTimerBottomSheet) {
        this.viewModel = setUpSleepTimerBottomSheet;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            SetUpSleepTimerBottomSheet sheet = this.viewModel;
            Lazy viewModelLazy = sheet.getViewModelLazy();
            SleepTimerResultLambda onEvent = new SleepTimerResultLambda(sheet);
            ComposeExtKt.HandleSideEffect(((SetUpSleepTimerViewModel) viewModelLazy.getValue()).getSideEffects(), (Function2) (event, continuation) -> {
                onEvent.invoke((SetUpSleepTimerEvent) event);
                return Unit.INSTANCE;
            }, composer, 0);
            // The state is read again on every pass that is not skipped, so each recomposition
            // hands the latest state to TimerListContent.
            SetUpSleepTimerScreenState uiState = SnapshotStateKt.collectAsState((SetUpSleepTimerViewModel) viewModelLazy.getValue(), EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
            TabsKt.TabsScreen(ComposableLambdaKt.rememberComposableLambda(1252477289, true, new TimerListContent(uiState, sheet), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Top composable body for the sleep timer sheet. It takes the view model from the sheet's lazy
 * holder and passes it, with a SleepTimerEffectHandler, to az.x1_2.a. It then reads the current
 * SetUpSleepTimerScreenState through d7.b_2.a and renders TimerListContent with that state inside
 * AppTheme.
 */
package timer;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.w0_2;

import app.theme.AppThemeKt;

import kotlin.Unit;

public final class TimerScreenContent implements q20.n_2 {
    public final SetUpSleepTimerBottomSheet viewModel;

    public TimerScreenContent(SetUpSleepTimerBottomSheet setUpSleepTimerBottomSheet) {
        this.viewModel = setUpSleepTimerBottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) num).intValue();
        if ((iIntValue & 11) != 2 || !composer.w()) {
            SetUpSleepTimerBottomSheet sheet = this.viewModel;
            w0_2 viewModelLazy = sheet.viewModelLazy;
            az.x1_2.a((SetUpSleepTimerViewModel) viewModelLazy.getValue(), new SleepTimerEffectHandler(sheet, null), composer);
            // The state is read again on every pass that is not skipped, so each recomposition
            // hands the latest state to TimerListContent.
            SetUpSleepTimerScreenState uiState = (SetUpSleepTimerScreenState) d7.b_2.a((SetUpSleepTimerViewModel) viewModelLazy.getValue(), composer, 0).getValue();
            AppThemeKt.AppTheme(r1.i_2.c(1252477289, new TimerListContent(uiState, sheet), composer), composer, 6);
        } else {
            composer.C();
        }
        return Unit.a;
    }
}

/*
 * Top-level composable body for the sleep timer bottom sheet. Unless the call is skipped, it
 * starts a LaunchedEffect keyed on the SelvaTor view model that runs SetUpSleepTimerResultAction
 * for this fragment. It then collects the view model's screen state and renders TimerContentLambda
 * with that state inside ProvideTypography.
 */
package timer;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.ViewModelLazy;

import effects.LaunchedEffectHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.StateCollector;

import ui.theme.TypographySupport;

public final class TimerScreenLambda implements Function2 {
    public final SetUpSleepTimerBottomSheet fragment;

    public TimerScreenLambda(SetUpSleepTimerBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // This is the same skip test as in TimerContentLambda: the flags masked with 11 equal 2
        // and composer.w() is true.
        if ((changed & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            SetUpSleepTimerBottomSheet fragment = this.fragment;
            ViewModelLazy viewModelLazy = fragment.viewModelLazy;
            LaunchedEffectHelper.LaunchedEffect((SelvaTor) viewModelLazy.getValue(), new SetUpSleepTimerResultAction(fragment, null), composer);
            SetUpSleepTimerScreenState state = (SetUpSleepTimerScreenState) StateCollector.collectAsState((SelvaTor) viewModelLazy.getValue(), composer, 0).getValue();
            TypographySupport.ProvideTypography(r1.j.c(1252477289, new TimerContentLambda(state, fragment), composer), composer, 6);
        }

        return Unit.INSTANCE;
    }
}

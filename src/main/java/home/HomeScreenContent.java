/*
 * Restart lambda for the home content composable: each invoke calls HomeScreenKt.homeContent again
 * with the state, state holder and three action callbacks captured at construction, plus the
 * current composer.
 */
package home;

import androidx.compose.runtime.Composer;

import composeflags.ChangedFlags;

import flow.ValueState;

import kotlin.Unit;

import lambdas.Lambda2;

public final class HomeScreenContent implements Lambda2 {
    public final HomeState state;
    public final ValueState stateFlow;
    public final HomeFirstAction firstAction;
    public final HomeSecondAction secondAction;
    public final HomeThirdAction thirdAction;

    public HomeScreenContent(HomeState homeState, ValueState stateFlow, HomeFirstAction firstAction, HomeSecondAction secondAction, HomeThirdAction thirdAction, int i) {
        this.state = homeState;
        this.stateFlow = stateFlow;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on always come from the constant 65; changedArg is only checked for
        // null by the getClass call before.
        int changed = ChangedFlags.updateChangedFlags(65);
        HomeFirstAction first = firstAction;
        HomeSecondAction second = secondAction;
        HomeThirdAction third = thirdAction;
        HomeScreenKt.homeContent(state, stateFlow, first, second, third, composer, changed);
        return Unit.INSTANCE;
    }
}

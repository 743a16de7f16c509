/*
 * No-argument action with two outcomes. When built with isLastPage false, it launches a
 * PagerAdvanceEffect on the pager state. When built with true, it runs the given
 * BreathingIntroActionReference directly.
 */
package app.encoding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o50.h0_2;
import o50.h_2;

public final class ConditionalLaunchAction implements Function0 {
    public final boolean isLastPage;
    public final h0_2 scope;
    public final BreathingIntroActionReference action;
    public final l0.b_2 pagerState;

    public ConditionalLaunchAction(boolean z, h0_2 coroutineScope, BreathingIntroActionReference breathingIntroActionReference, l0.b_2 pagerState) {
        this.isLastPage = z;
        this.scope = coroutineScope;
        this.action = breathingIntroActionReference;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // isLastPage is fixed at construction, so every call to the same instance takes the same
        // branch.
        if (!this.isLastPage) {
            h0_2 coroutineScope = this.scope;
            PagerAdvanceEffect pagerAdvanceEffect = new PagerAdvanceEffect(this.pagerState, null);
            // The effect is built with the captured pagerState and null, then handed to h_2.c
            // together with the captured scope, two nulls and 3.
            h_2.c(coroutineScope, null, null, pagerAdvanceEffect, 3);
        } else {
            this.action.invoke();
        }
        return Unit.a;
    }
}

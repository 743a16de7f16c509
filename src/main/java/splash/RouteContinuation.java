/*
 * Suspension state for SplashScreenViewModel.route that keeps a navigator across its one
 * suspension point. When resumed, it re-enters route with a null navigator argument.
 */
package splash;

import androidx.lifecycle.a0_2;

@i20.d_2(c = "app.brarivel.ui.splash.SplashScreenViewModel", f = "SplashScreenViewModel.kt", l = 84, m = "route")
public final class RouteContinuation extends i20.c_2 {
    public Object result;

    public int label;
    public a0_2 navigator;
    public final SplashScreenViewModel outer;

    public RouteContinuation(SplashScreenViewModel outer, i20.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The label's sign bit marks the call as a resume.
        label = label | Integer.MIN_VALUE;
        return SplashScreenViewModel.route(outer, null, this);
    }
}

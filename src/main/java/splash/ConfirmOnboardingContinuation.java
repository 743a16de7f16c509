/*
 * Suspension state for SplashScreenViewModel.confirmOnboardingWithServer, which has a single
 * suspension point. On resume it records the result and re-enters that method with this
 * continuation.
 */
package splash;

@i20.d_2(c = "app.brarivel.ui.splash.SplashScreenViewModel", f = "SplashScreenViewModel.kt", l = 141, m = "confirmOnboardingWithServer")
public final class ConfirmOnboardingContinuation extends i20.c_2 {
    public Object result;
    public int label;
    public SplashScreenViewModel viewModel;
    public final SplashScreenViewModel outer;

    public ConfirmOnboardingContinuation(SplashScreenViewModel outer, i20.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label means the method is resuming, not starting.
        label = label | Integer.MIN_VALUE;
        return SplashScreenViewModel.confirmOnboardingWithServer(outer, this);
    }
}

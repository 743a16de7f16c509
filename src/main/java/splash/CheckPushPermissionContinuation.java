/*
 * Suspension state for SplashScreenViewModel.checkPushPermission, which has two suspension points.
 * On resume it stores the result, marks the label and calls checkPushPermission again with this
 * object.
 */
package splash;

@i20.d_2(c = "app.brarivel.ui.splash.SplashScreenViewModel", f = "SplashScreenViewModel.kt", l = {93, 95}, m = "checkPushPermission")
public final class CheckPushPermissionContinuation extends i20.c_2 {
    public Object result;
    public int label;
    public SplashScreenViewModel viewModel;
    public final SplashScreenViewModel outer;

    public CheckPushPermissionContinuation(SplashScreenViewModel outer, i20.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells a resumed call apart from a fresh one.
        this.label = label | Integer.MIN_VALUE;
        return SplashScreenViewModel.checkPushPermission(outer, this);
    }
}

/*
 * Keeps the suspended state of LaunchPaywallViewModel's showLaunchPaywallIfNeeded between
 * resumptions: the last result, a label for where to resume, and a slot for a captured view model.
 */
package app.brarivel.navigation;

import i10.c_2;
import i10.d_2;

@d_2(c = "app.brarivel.ui.main.LaunchPaywallViewModel", f = "LaunchPaywallViewModel.kt", l = {46, 50, 58}, m = "showLaunchPaywallIfNeeded")
public final class ShowLaunchPaywallContinuation extends c_2 {
    public Object result;
    public int label;
    public LaunchPaywallViewModel capturedViewModel;
    public final LaunchPaywallViewModel viewModel;

    public ShowLaunchPaywallContinuation(LaunchPaywallViewModel viewModel, c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before the call, so maybeShowPaywall, which receives this object as
        // its continuation, can read it back from here.
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return LaunchPaywallViewModel.maybeShowPaywall(this.viewModel, this);
    }
}

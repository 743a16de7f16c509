/*
 * Holds the suspended state of the view model's routeForSignedInUser: the value it resumed with
 * and a label marking where it stopped. Resuming calls back into the static method with this
 * object, which lets that method continue from the recorded point.
 */
package onboarding3;

import coroutines.Continuation2;
import coroutines.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.onboarding.v2.OnboardingActivityViewModel", f = "OnboardingActivityViewModel.kt", l = {58, 59, 69}, m = "routeForSignedInUser")
public final class RouteForSignedInUserContinuation extends Continuation2 {

    public final OnboardingActivityViewModel viewModel;
    public OnboardingActivityViewModel viewModelRef;
    public Object result;
    public int label;

    public RouteForSignedInUserContinuation(OnboardingActivityViewModel viewModel, Continuation2 continuation2) {
        super(continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The state machine reads this field when it is re-entered.
        result = object;
        // marks a resumed call
        label |= 0x80000000;
        return OnboardingActivityViewModel.routeForSignedInUser(viewModel, this);
    }
}

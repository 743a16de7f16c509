/*
 * Composes the welcome screen's main content, wiring its next-step click to the view model and
 * passing an activity-bound action alongside it.
 */
package app.brarivel.ui.welcome;

import actions.AppCompatActivityAction;

import kotlin.Unit;

import q10.n_2;

public final class WelcomeButtonContent implements n_2 {
    public final WelcomeScreenActivity activity;

    public WelcomeButtonContent(WelcomeScreenActivity welcomeScreenActivity) {
        super();
        this.activity = welcomeScreenActivity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObject;
        // If the changed flags masked with 0x0B equal 2 and the composer is skipping, this group
        // is left as it was.
        if ((((Number) changed).intValue() & 0x0B) == 2 && composer.w()) {
            composer.C();
            return Unit.a;
        }
        // Both actions are rebuilt on every pass that is not skipped, and the view model is read
        // from the activity's viewModel holder each time.
        WelcomeViewModelAction action = new WelcomeViewModelAction(0, (WelcomeScreenViewModel) activity.viewModel.getValue(), WelcomeScreenViewModel.class, "navigateToNextStepClick", "navigateToNextStepClick()V", 0);
        AppCompatActivityAction nextStepClick = new AppCompatActivityAction(activity, 8);
        WelcomeScreenKt.WelcomeContent(action, nextStepClick, composer, 0, 0);
        return Unit.a;
    }
}

/*
 * Wraps the onboarding loading screen as a two-argument composable lambda. Each call takes the
 * Composer and renders LoadingScreen with the stored repository and navigation coordinator.
 */
package onboarding3;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.ContentUtils;

import functions.Function2;

import kotlin.Unit;

import app.brarivel.navigation.NavigationCoordinator;

import repository.MoodRatingRepository;

public final class OnboardingContentLambda implements Function2 {

    public final NavigationCoordinator callbacks;
    public final MoodRatingRepository navigator;

    /**
     * The trailing int is ignored. Field names are swapped against their types: navigator holds
     * the repository, callbacks the coordinator.
     */
    public OnboardingContentLambda(MoodRatingRepository syvaNixRepository, NavigationCoordinator navigationCoordinator, int i) {
        this.callbacks = navigationCoordinator;
        this.navigator = syvaNixRepository;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        int flags = ContentUtils.spreadBits(73);
        MoodRatingRepository syvaNixRepository = navigator;
        OnboardingNavGraphKt.LoadingScreen(syvaNixRepository, callbacks, composer, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Restart callback for OnboardingSubscriptionScreenKt.OnboardingSubscriptionScreen that keeps the
 * NavigationCoordinator and, given a Composer, calls the screen again with it.
 */
package onboarding.subscription;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.NavigationCoordinator;

import app.onboarding.discount.ContentUtils;

import functions.Function2;

import kotlin.Unit;

public final class IconLambda implements Function2 {
    public final NavigationCoordinator coordinator;

    public IconLambda(NavigationCoordinator coordinator, int changed) {
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are the fixed spreadBits(9); the constructor's changed argument is not used for
        // them.
        int spreadBits = ContentUtils.spreadBits(9);
        OnboardingSubscriptionScreenKt.OnboardingSubscriptionScreen(this.coordinator, composer, spreadBits);
        return Unit.INSTANCE;
    }
}

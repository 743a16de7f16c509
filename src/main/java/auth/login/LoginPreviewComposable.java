/*
 * One two-argument composable body class serving three screens chosen by kind: the login screen's
 * or-divider, the personalization screen, or the subscription's ordered info list. target is cast
 * per kind, so it must be a ComposeHost, a NavigationCoordinator or ordered info items
 * respectively, or the cast throws.
 */
package auth.login;

import androidx.compose.runtime.Composer;

import functions.TwoArgFunction;

import kotlin.Unit;

import app.brarivel.navigation.NavigationCoordinator;

import ff.PersonalizationScreenKt;

import onboarding.subscription.OnboardingSubscriptionScreenKt;
import subscription.SubscriptionInfo;

import ui.ComposeHost;

import app.onboarding.discount.ContentUtils;

public final class LoginPreviewComposable implements TwoArgFunction {
    public final int kind;
    public final Object target;

    public LoginPreviewComposable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each branch only cast-checks the incoming flags and uses a fixed spreadBits
                // value instead: 7 for the divider, 9 for the other two screens.
                int changedFlags = ContentUtils.spreadBits(7);
                LoginScreenKt.OrDivider((ComposeHost) this.target, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = ContentUtils.spreadBits(9);
                PersonalizationScreenKt.PersonalizationScreen((NavigationCoordinator) this.target, composer2, changedFlags2);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 draws the ordered info list.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = ContentUtils.spreadBits(9);
                OnboardingSubscriptionScreenKt.OrderedInfoList((SubscriptionInfo.OrderedInfoItems) this.target, composer3, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}

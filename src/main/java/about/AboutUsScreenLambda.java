/*
 * Function2 that calls AboutUsContent again with the captured state and navigate-up action,
 * receiving only a composer and an Integer from its caller.
 */
package about;

import app.onboarding.discount.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.navigation.NavigateUpAction;

public final class AboutUsScreenLambda implements Function2 {
    public final AboutUsScreenState state;
    public final NavigateUpAction navigateUpAction;
    public final int changedFlags;

    public AboutUsScreenLambda(AboutUsScreenState aboutUsScreenState, NavigateUpAction navigateUpAction, int i) {
        this.state = aboutUsScreenState;
        this.navigateUpAction = navigateUpAction;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer only to check its type; its value is not used.
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        // The captured flags go through s_2.d with their lowest bit set, whatever the caller
        // passed.
        AboutUsKt.AboutUsContent(this.state, this.navigateUpAction, composer, s_2.d(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

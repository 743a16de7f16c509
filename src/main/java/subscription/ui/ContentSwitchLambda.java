/*
 * A single class that serves as two Composer functions, chosen by classId. Id 0 renders BenefitRow
 * with value as a String; any other id renders WelcomeScreen with value as a
 * NavigationCoordinator.
 */
package subscription.ui;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.NavigationCoordinator;

import app.brarivel.ui.welcome.WelcomeScreenKt;

import app.onboarding.discount.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSwitchLambda implements Function2 {
    public final int classId;
    public final Object value;

    /**
     * The type of value must match what classId expects, or the cast in invoke throws
     * ClassCastException. The middle int is ignored.
     */
    public ContentSwitchLambda(Object value, int unused, int classId) {
        this.classId = classId;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int lambdaId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (lambdaId) {
            case 0: {
                int flags = s_2.d(1);
                SubscriptionScreenKt.BenefitRow((String) this.value, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Every non-zero classId ends up here and uses flags from s_2.d(9) instead of
                // s_2.d(1).
                int flags = s_2.d(9);
                WelcomeScreenKt.WelcomeScreen((NavigationCoordinator) this.value, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

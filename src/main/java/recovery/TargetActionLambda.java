/*
 * Wraps one of two composables chosen by $r8$classId. Case 0 renders RecoveryScreen with f$0 as an
 * AppNavigator. Any other id renders OrderedInfoList with f$0 as ContentState.Content.
 */
package recovery;

import androidx.compose.runtime.Composer;

import app.onboarding2.ContentState;
import app.onboarding2.OnboardingSubscriptionScreenKt;

import app.selection.p1_2;

import glide.AppNavigator;

import kotlin.Unit;

import q10.n_2;

public final class TargetActionLambda implements n_2 {
    public final int $r8$classId;
    public final Object f$0;

    /**
     * Only the third argument is kept, as the branch id, and f$0 must match the type that id
     * expects.
     */
    public TargetActionLambda(Object obj, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // Both branches take the Composer from the first argument and pass p1_2.k(9) as
                // the final int.
                int i = p1_2.k(9);
                ((Number) obj2).intValue();
                RecoveryScreenKt.RecoveryScreen((AppNavigator) this.f$0, (Composer) obj, i);
                return Unit.INSTANCE;
            default:
                int i2 = p1_2.k(9);
                ((Number) obj2).intValue();
                OnboardingSubscriptionScreenKt.OrderedInfoList((ContentState.Content) this.f$0, (Composer) obj, i2);
                return Unit.INSTANCE;
        }
    }
}

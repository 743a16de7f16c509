/*
 * Restart callback for OnboardingSubscriptionScreenKt.SubscriptionContent. It captures the screen
 * state, four callbacks and two flag words, and when called with a Composer it reruns
 * SubscriptionContent with them.
 */
package onboarding.subscription;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.ContentUtils;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ControlsLambda implements Function2 {
    public final AccountScreenState state;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onSkip;
    public final Function1 onChange;
    /**
     * The original call's change flags; invoke ORs in 1 and passes them through
     * ContentUtils.spreadBits.
     */
    public final int changed;
    /**
     * A second flag word, handed back unchanged as SubscriptionContent's last argument.
     */
    public final int flags;

    public ControlsLambda(AccountScreenState state, Function0 onBack, Function0 onNext, Function0 onSkip, Function1 onChange, int changed, int flags) {
        this.state = state;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onSkip = onSkip;
        this.onChange = onChange;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int spreadBits = ContentUtils.spreadBits(this.changed | 1);
        Function1 onChange = this.onChange;
        int defaultFlags = this.flags;
        OnboardingSubscriptionScreenKt.SubscriptionContent(this.state, this.onBack, this.onNext, this.onSkip, onChange, composer, spreadBits, defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Restart callback for OnboardingSubscriptionScreenKt.ReminderSwitch. It keeps the modifier,
 * enabled flag, title and onChange callback, and given a Composer it calls ReminderSwitch again
 * with them.
 */
package onboarding.subscription;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.ContentUtils;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.Modifier;

public final class TitleLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String title;
    public final Function1 onChange;

    public TitleLambda(Modifier modifier, boolean enabled, String title, Function1 onChange, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are always spreadBits(7), independent of the changed argument the constructor
        // received.
        int spreadBits = ContentUtils.spreadBits(7);
        String title = this.title;
        Function1 onChange = this.onChange;
        OnboardingSubscriptionScreenKt.ReminderSwitch(this.modifier, this.enabled, title, onChange, composer, spreadBits);
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs ReminderSwitch with a stored modifier, enabled flag, text and value-change callback.
 * invoke casts the first argument to a Composer and rejects a non-Integer second argument.
 */
package app.onboarding2;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.ComposeChangeFlags;

import ui.Modifier;

public final class SelectableTextContent implements Function2 {
    public final boolean $enabled;
    public final Function1 $onValueChange;
    public final String $text;
    public final Modifier $modifier;

    /**
     * The changed argument is accepted but not stored. invoke computes its flags from the constant
     * 7 instead.
     */
    public SelectableTextContent(Modifier modifier, boolean z, String str, Function1 function1, int changed) {
        this.$modifier = modifier;
        this.$enabled = z;
        this.$text = str;
        this.$onValueChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = ComposeChangeFlags.updateChangedFlags(7);
        String str = this.$text;
        Function1 function1 = this.$onValueChange;
        OnboardingSubscriptionScreenKt.ReminderSwitch(this.$modifier, this.$enabled, str, function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

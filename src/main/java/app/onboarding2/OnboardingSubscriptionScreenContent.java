/*
 * Re-runs SubscriptionContent with one call's state, its four callbacks (close, restore, continue,
 * select) and its two flag masks. invoke rebuilds the call from the stored fields and the supplied
 * Composer.
 */
package app.onboarding2;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.ComposeChangeFlags;

public final class OnboardingSubscriptionScreenContent implements Function2 {
    public final Function0 $onClose;
    public final Function0 $onContinue;
    public final Function0 $onRestore;
    public final Function1 $onSelect;
    public final ContentState $state;
    public final int $$changed;
    public final int $$default;

    /**
     * The callback order here, close then restore then continue, matches the order
     * SubscriptionContent receives them in invoke. Swapping them would wire buttons to the wrong
     * actions.
     */
    public OnboardingSubscriptionScreenContent(ContentState contentState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, int i, int i2) {
        this.$state = contentState;
        this.$onClose = function0;
        this.$onRestore = function02;
        this.$onContinue = function03;
        this.$onSelect = function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ContentState contentState = this.$state;
        // The stored changed mask gets its lowest bit set before conversion, so a stored 0 enters
        // updateChangedFlags as 1; the defaults mask goes through as is.
        int updateChangedFlags = ComposeChangeFlags.updateChangedFlags(this.$$changed | 1);
        Function1 function1 = this.$onSelect;
        int i = this.$$default;
        OnboardingSubscriptionScreenKt.SubscriptionContent(contentState, this.$onClose, this.$onRestore, this.$onContinue, function1, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}

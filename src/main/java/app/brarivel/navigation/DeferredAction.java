/*
 * Wraps one of four deferred actions as a no-argument function. The kind value given at
 * construction picks the action, and the stored target is cast to the type that action needs.
 */
package app.brarivel.navigation;

import app.callbacks.p3_2;

import app.brarivel.ui.timepicker.MoTimePickerDialogFragment;

import app.navigation.c0_2;

import compose.runtime.q3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.quasavia.sdk.ui.dialogs.PaymentTPayFragment;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and the default branch return Unit, kind 1 returns a Boolean, and kind 2 returns
        // whatever PaymentTPayFragment.j gives. Any kind other than 0, 1 or 2, negative ones
        // included, reaches the dismiss branch, so a target of another type throws
        // ClassCastException there.
        switch (this.kind) {
            case 0:
                ((c0_2) this.target).p();
                return Unit.INSTANCE;
            case 1:
                return Boolean.valueOf(((q3_2) ((p3_2) this.target).a).k() > 0);
            case 2:
                return PaymentTPayFragment.j((PaymentTPayFragment) this.target);
            default:
                ((MoTimePickerDialogFragment) this.target).dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}

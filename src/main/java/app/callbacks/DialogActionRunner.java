package app.callbacks;

import compose.runtime.Scrollable;
import registration.Registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.quasavia.sdk.ui.dialogs.PaymentFinishFragmentFragment;
import ru.quasavia.sdk.ui.dialogs.base.BasePaymentDialogFragment;

/**
 * Single Function0 whose behaviour depends on type. target must match the class its case casts to.
 */
public final class DialogActionRunner implements Function0 {
    public final int type;
    public final Object target;

    public DialogActionRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Maximum scroll as a Float, the upper bound of the accessibility scroll range
                // built in ScrollNode.
                return Float.valueOf((float) ((Scrollable) ((ScrollNode) this.target).state.maxValue).getIntValue());
            case 1:
                ((Registration) this.target).remove();
                return Unit.INSTANCE;
            case 2:
                return PaymentFinishFragmentFragment.m((PaymentFinishFragmentFragment) this.target);
            default:
                return BasePaymentDialogFragment.h((BasePaymentDialogFragment) this.target);
        }
    }
}

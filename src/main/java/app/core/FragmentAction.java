/*
 * Wraps four small no-argument actions chosen by kind. Kinds 0 to 2 return a Boolean read from the
 * target, and any other kind clears an observable flag.
 */
package app.core;

import animation.TransitionModel;

import compose.runtime.ObservableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.quasavia.sdk.ui.dialogs.PaymentFinishFragmentFragment;
import ru.quasavia.sdk.ui.dialogs.base.BasePaymentBottomSheetFragment;

public final class FragmentAction implements Function0 {
    public final int kind;
    public final Object target;

    public FragmentAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // True only when the animated value is strictly above zero, so 0.0 gives false.
                return Boolean.valueOf(((Number) ((TransitionModel.ValueState) this.target).getValue()).floatValue() > 0.0f);
            case 1:
                // Kinds 1 and 2 pass the fragment to a static check on its own class and box the
                // result.
                return Boolean.valueOf(PaymentFinishFragmentFragment.o((PaymentFinishFragmentFragment) this.target));
            case 2:
                return Boolean.valueOf(BasePaymentBottomSheetFragment.g((BasePaymentBottomSheetFragment) this.target));
            default:
                ((ObservableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Bundles five no-argument actions into one Function0. The kind fixed at construction chooses the
 * action, and each case casts the single target object to the type it needs. Kinds 0 and 1 and the
 * fallback run a side effect and return Unit, while kinds 2 and 3 return a computed value.
 */
package app.account.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import paywall.PaywallPurchaseAction;

import ru.quasavia.sdk.viewmodel.PaymentProcessViewModel;

import v0.p_2;
import v0.k_2;
import s0.c_2;

public final class ActionFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public ActionFunction0(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 to 3, such as 4, falls past the switch and invokes the target as a
        // PaywallPurchaseAction.
        switch (this.kind) {
            case 0: {
                ((EditProfileFragment) this.target).dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 1: {
                ((c2.o_2) this.target).x(false);
                return Unit.INSTANCE;
            }
            case 2: {
                return PaymentProcessViewModel.i((PaymentProcessViewModel) this.target);
            }
            case 3: {
                p_2 variable = (p_2) this.target;
                // Kind 3 returns k_2.a(variable) only when the target's C flag is set; otherwise
                // it returns c_2.b.
                return variable.C ? k_2.a(variable) : c_2.b;
            }
        }
        ((PaywallPurchaseAction) this.target).invoke();
        return Unit.INSTANCE;
    }
}

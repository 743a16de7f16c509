/*
 * One no-argument function class whose behaviour is picked by kind, with target cast to a
 * different type in each case.
 */
package app.auth.country;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.quasavia.sdk.ui.dialogs.PaymentSBPFragment;

public final class DelegatingFunction0 implements Function0 {
    public final Object target;
    public final int kind;

    public DelegatingFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind 0 returns field c of searchTextState.c() from the view model's current state. kind
        // 1 returns what PaymentSBPFragment.r gives for the target. Any other kind runs target as
        // an Action and returns Unit. A target of the wrong type fails with ClassCastException.
        switch(this.kind) {
            case 0: {
                return ((CountrySelectState)((SelectCountryViewModel)this.target).getValue()).searchTextState.c().c;
            }
            case 1: {
                return PaymentSBPFragment.r(((PaymentSBPFragment)this.target));
            }
            default: {
                ((Action)this.target).invoke();
                return Unit.a;
            }
        }
    }
}

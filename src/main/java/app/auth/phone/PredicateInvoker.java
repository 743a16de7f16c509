/*
 * Function0 chosen by kind. Kind 0 runs the target ComposeContent and kind 1 calls loadInfo on the
 * ProfileViewModel, both returning Unit. Other kinds return whether j() on the target's a field is
 * above zero.
 */
package app.auth.phone;

import app.core.q3_2;

import h1.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.profile.ProfileViewModel;

public final class PredicateInvoker implements Function0 {
    public final Object target;
    public final int kind;

    public PredicateInvoker(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ComposeContent) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((ProfileViewModel) this.target).loadInfo();
                return Unit.INSTANCE;
            default:
                // A j() result of 0 or less gives false, and 1 or more gives true.
                return Boolean.valueOf(((r3_2) ((q3_2) this.target).a).j() > 0);
        }
    }
}

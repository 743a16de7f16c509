/*
 * Composable lambda that dispatches on variant: 0 draws SetScreenKt.ActionDialog, 1 draws
 * GuestPassScreen from a navigation coordinator and a close reference, and any other value calls b
 * on a w0.a_2 with a Function0. Each branch casts slot and ref to the types its call needs.
 */
package app.brarivel.course;

import androidx.compose.runtime.Composer;

import app.brarivel.common.Composing;
import guestpass.GuestPassScreenKt;
import app.ui.navigation.CloseFunctionRef;
import app.brarivel.navigation.NavigationCoordinator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchComposableLambda implements Function2 {
    public final int variant;
    public final Object slot;
    public final Object ref;

    /**
     * The variant comes from the last argument, obj lands in slot and the Function0 in ref;
     * variant 0 therefore needs a Function0 and SetViewModelTask pair, and variant 1 a
     * NavigationCoordinator and CloseFunctionRef.
     */
    public SwitchComposableLambda(Object obj, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.slot = obj;
        this.ref = function0;
    }

    /**
     * Always selects the default branch; here ref holds the w0.a_2 and slot the Function0, the
     * reverse of the other constructor's argument order.
     */
    public SwitchComposableLambda(w0.a_2 ref, Function0 slot, int i) {
        this.variant = 2;
        this.ref = ref;
        this.slot = slot;
    }

    /**
     * sref is the Composer; the changed argument is never read, and each branch passes fixed flags
     * (7 or 9) through Composing.updateChangedFlags.
     */
    @Override public final Object invoke(Object sref, Object changed) {
        int i = this.variant;
        switch (i) {
            case 0:
                SetScreenKt.ActionDialog((Function0) this.slot, (SetViewModelTask) this.ref, (Composer) sref, Composing.updateChangedFlags(7));
                return Unit.INSTANCE;

            case 1:
                GuestPassScreenKt.GuestPassScreen((NavigationCoordinator) this.slot, (CloseFunctionRef) this.ref, (Composer) sref, Composing.updateChangedFlags(9));
                return Unit.INSTANCE;

            default:
                ((w0.a_2) this.ref).b((Function0) this.slot, (Composer) sref, Composing.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}

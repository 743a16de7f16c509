/*
 * Saves through the edit-account view model only while the observed verified flag reads false;
 * when the flag is true, invoking does nothing.
 */
package app.account.edit;

import compose.runtime.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifiedCheckAction implements Function0 {

    public final EditAccountViewModel viewModel;
    public final z1_2 verifiedState;

    public VerifiedCheckAction(EditAccountViewModel viewModel, z1_2 verifiedState) {
        super();
        this.viewModel = viewModel;
        this.verifiedState = verifiedState;
    }

    @Override
    public Object invoke() {
        // The value is unboxed, so the state must hold a non-null Boolean.
        if (!((Boolean) verifiedState.getValue()).booleanValue()) {
            viewModel.save();
        }
        return Unit.INSTANCE;
    }
}

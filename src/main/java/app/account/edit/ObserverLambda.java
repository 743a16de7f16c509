/*
 * One-argument callback with two behaviours chosen by kind. Kind 0 handles a Boolean
 * phone-verification result for an EditAccountViewModel. Any other kind adds an item to a holder's
 * snapshot list and returns an o1_2$a linking the two.
 */
package app.account.edit;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import y.l1_2;
import y.o1_2$a;

public final class ObserverLambda implements Function1 {

    public final int kind;
    public final Object state;
    public final Object owner;

    public ObserverLambda(int kind, Object state, Object owner) {
        super();
        this.kind = kind;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // A null argument fails on unboxing. On true with a pending reauth action, a
                // VerifyPhoneCodeContinuation for that action is launched in the view model's
                // scope; in every case the owner's c("phoneVerified") runs afterwards.
                boolean success = (boolean) object;
                if (success) {
                    EditAccountViewModel viewModel = (EditAccountViewModel) this.state;
                    EditAccountAction action = viewModel.pendingReauth;
                    if (action != null) {
                        o40.h_2.c(ViewModelKt.getViewModelScope(viewModel), null,
                                new VerifyPhoneCodeContinuation(viewModel, action, null), 3);
                    }
                }
                ((androidx.lifecycle.j0_2) this.owner).c("phoneVerified");
                return Unit.INSTANCE;
            }
            default: {
                // The item is appended to the holder's j list each time this runs, so repeated
                // calls add it again.
                h1.k0_2 scope = (h1.k0_2) object;
                l1_2 itemHolder = (l1_2) this.state;
                SnapshotStateList itemState = itemHolder.j;
                l1_2 item = (l1_2) this.owner;
                itemState.add(item);
                return new o1_2$a(itemHolder, item);
            }
        }
    }
}

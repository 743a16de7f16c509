/*
 * Holds the state of a suspended DeleteAccount.invoke call. Resuming stores the outcome, sets the
 * sign bit of label and calls invoke on the DeleteAccount passed to the constructor.
 */
package app.auth;

import account.DeleteAccount;

import i10.DebugMetadata;
import i10.c_2;

@DebugMetadata(c = "app.brarivel.feature.auth.interactor.DeleteAccount", f = "DeleteAccount.kt", l = {
        13,
        14
}, m = "invoke")
public final class DeleteAccountContinuation extends c_2 {
    public DeleteAccount savedAccount;
    public Object result;
    public int label;
    // Final and set once, so every resume targets the same DeleteAccount.
    public final DeleteAccount account;

    public DeleteAccountContinuation(DeleteAccount owningAccount, c_2 continuation) {
        super(continuation);
        account = owningAccount;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        label |= Integer.MIN_VALUE;
        return account.invoke(this);
    }
}

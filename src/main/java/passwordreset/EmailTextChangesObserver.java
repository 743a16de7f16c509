/*
 * Suspend lambda that reacts to each new email text value by asking the password-reset view model
 * to update its state, without reading the text itself. invoke builds a fresh instance through
 * create, bound to the same view model, and runs invokeSuspend on it, which returns Unit without
 * ever suspending.
 */
package passwordreset;

import app.gesture.UpdateStateAction;

import c10.q_2;

import h10.a_2;

import i10.d_2;
import i10.h_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import q10.n_2;

@d_2(c = "app.brarivel.feature.auth.v2.restore.request.PasswordResetViewModel$observeEmailTextChanges$2", f = "PasswordResetViewModel.kt", l = {}, m = "invokeSuspend")
public final class EmailTextChangesObserver extends h_2 implements n_2 {
    public final PasswordResetViewModel this$0;

    // The arity 2 given to the base class matches invoke's two arguments: the emitted value and
    // the continuation.
    public EmailTextChangesObserver(PasswordResetViewModel this$0, Continuation<? super EmailTextChangesObserver> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        EmailTextChangesObserver observer = new EmailTextChangesObserver(this.this$0, (Continuation) $completion);
        return (Continuation<Unit>) (Continuation) observer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((EmailTextChangesObserver) (Object) create((String) obj, continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        q_2.b(obj);
        // Every emission triggers the same update, an UpdateStateAction built from the view model
        // and the code 4, whatever the new text is.
        this.this$0.updateState(new UpdateStateAction(this.this$0, 4));
        return Unit.a;
    }
}

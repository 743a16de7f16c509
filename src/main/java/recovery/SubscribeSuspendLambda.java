/*
 * Runs as a suspending two-argument lambda inside RecoveryScreenViewModel.subscribe and receives a
 * List on each call. create makes a new instance that holds the list in L$0. invokeSuspend then
 * passes that list, wrapped in DispatchingFunction1 with id 0, to updateState.
 */
package recovery;

import c10.q_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import q10.n_2;

@i10.d_2(c = "app.brarivel.ui.recovery.RecoveryScreenViewModel$subscribe$3", f = "RecoveryScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscribeSuspendLambda extends i10.h_2 implements n_2 {
    public Object L$0;
    public final RecoveryScreenViewModel this$0;

    public SubscribeSuspendLambda(RecoveryScreenViewModel recoveryScreenViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = recoveryScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubscribeSuspendLambda subscribeSuspendLambda = new SubscribeSuspendLambda(this.this$0, continuation);
        // L$0 holds this call's list, so each invocation works on its own input.
        subscribeSuspendLambda.L$0 = obj;
        return subscribeSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built for every call, so concurrent or repeated calls do not share
        // L$0.
        return ((SubscribeSuspendLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // q_2.b is called on the incoming result before the state is updated.
        q_2.b(obj);
        this.this$0.updateState(new DispatchingFunction1((List) this.L$0, 0));
        return Unit.INSTANCE;
    }
}

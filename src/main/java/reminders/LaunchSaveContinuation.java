/*
 * Coroutine body taking one argument. It does nothing beyond passing its input through c10.q_2.b
 * and returning Unit.a, so it finishes without suspending. invoke builds a fresh instance through
 * create on every call and runs it at once with Unit.a as input.
 */
package reminders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@i10.d_2(c = "app.brarivel.ui.reminders.v2.RemindersViewModel$launchSave$1", f = "RemindersViewModel.kt", l = {}, m = "invokeSuspend")
public final class LaunchSaveContinuation extends i10.h_2 implements Function1 {
    public LaunchSaveContinuation() {
        super(0);
        throw null;
    }

    public LaunchSaveContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Each call gets a new instance that carries the given continuation, so no state is shared
        // between runs.
        return (Continuation) new LaunchSaveContinuation(1, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((LaunchSaveContinuation) (Object) create((Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h10.a_2 suspended = h10.a_2.COROUTINE_SUSPENDED;
        c10.q_2.b(result);
        return Unit.a;
    }
}

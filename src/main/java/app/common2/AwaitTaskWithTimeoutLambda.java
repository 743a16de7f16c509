/*
 * Suspend lambda that waits for a Play services Task on the calling thread and turns any failure
 * into null. invoke builds a fresh copy through create, which keeps the receiver in scope, then
 * runs invokeSuspend once. The body has no suspending call, so it returns the task's value
 * directly.
 */
package app.common2;

import c10.Result;
import c10.ResultKt;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import h10.CoroutineSingletons;

import i10.DebugMetadata;
import i10.SuspendLambda;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import o40.CoroutineScope;

import q10.Function2;

@DebugMetadata(c = "app.brarivel.common.Task_awaitWithTimeoutNullableKt$awaitWithTimeoutNullable$2", f = "Task.awaitWithTimeoutNullable.kt", l = {}, m = "invokeSuspend")
public final class AwaitTaskWithTimeoutLambda extends SuspendLambda implements Function2 {

    // Receiver set by create; invokeSuspend casts it to CoroutineScope, so it must be one or null.
    public Object scope;

    public final Task<Object> task;

    public AwaitTaskWithTimeoutLambda(Task task, Continuation continuation) {
        super(2, continuation);
        this.task = task;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AwaitTaskWithTimeoutLambda awaitTaskWithTimeoutLambda = new AwaitTaskWithTimeoutLambda(this.task, continuation);
        awaitTaskWithTimeoutLambda.scope = obj;
        return (Continuation<Unit>) (Continuation) awaitTaskWithTimeoutLambda;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Casts the first argument to CoroutineScope, so any other type fails with
        // ClassCastException before the task is touched.
        return ((AwaitTaskWithTimeoutLambda) (Object) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object continuationHandler;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Task<Object> task = this.task;
        try {
            // Tasks.await blocks for up to 10000 ms, so a task still pending after 10 seconds
            // raises TimeoutException, which is caught below like any other throwable. Called on
            // the main thread it throws IllegalStateException, which also ends as null. A task
            // that succeeds with null returns null too, so callers cannot tell that apart from a
            // failure.
            continuationHandler = Tasks.await(task, 10000, TimeUnit.MILLISECONDS);
        } catch (Throwable throwable) {
            continuationHandler = ResultKt.createFailure(throwable);
        }
        Throwable exception = Result.a(continuationHandler);
        if (exception != null) {
            t60.a_2.a.b("awaitWithTimeoutNullable failure, return null", exception);
        }
        // A failed or timed-out task yields null
        return continuationHandler instanceof Result.Failure ? null : continuationHandler;
    }
}

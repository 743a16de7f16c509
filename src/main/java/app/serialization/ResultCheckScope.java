/*
 * Suspend lambda of arity two that yields a Boolean: true when the value passed in is non-null,
 * otherwise the result of h() on the held channel.
 */
package app.serialization;

import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.result.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "io.ktor.serialization.ContentConverterKt$deserialize$result$2", f = "ContentConverter.kt", l = {}, m =
        "invokeSuspend")
public final class ResultCheckScope extends SuspendLambda implements Function2 {
    // Set by create from the first argument; it is what the body tests.
    public Object value;

    public final io.ktor.utils.io.d_2 channel;

    public ResultCheckScope(io.ktor.utils.io.d_2 $channel, Continuation<? super ResultCheckScope> $completion) {
        super(2, (Continuation) $completion);
        this.channel = $channel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        ResultCheckScope copy = new ResultCheckScope(this.channel, (Continuation) $completion);
        // The copy takes the value, so each invocation tests its own argument.
        copy.value = value;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResultCheckScope) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Object result = this.value;
        // Boxed to Boolean; h() is called only when the value is null.
        return result != null || this.channel.h();
    }
}

/*
 * Suspend lambda of arity two whose body only rethrows a failed result and then finishes with
 * Unit; create and invoke just build and run a fresh copy.
 */
package app.gesture;

import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.result.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "androidx.compose.foundation.gestures.ScrollExtensionsKt$stopScroll$2", f = "ScrollExtensions.kt", l = {}, m =
        "invokeSuspend", v = 1)
public final class StopScrollScope extends SuspendLambda implements Function2 {
    public StopScrollScope(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Ignores the value and always builds the copy with arity 2, whatever arity this instance
        // was made with.
        return (Continuation<Unit>) (Continuation) new StopScrollScope(2, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a ScrollScope, or the cast throws.
        return ((StopScrollScope) (Object) this.create((ScrollScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}

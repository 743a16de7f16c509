/*
 * Suspend lambda of arity two that releases a press scope: create makes a fresh copy bound to a
 * new completion, invoke runs that copy, and the body rethrows any failed result before calling
 * release.
 */
package app.gesture;

import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.jobs.CoroutineScope;
import app.result.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "androidx.compose.foundation.gestures.TapGestureDetectorKt$processTapGesture$secondUp$1", f = "TapGestureDetector.kt", l = {}, m = "invokeSuspend", v = 1)
public final class SecondUpTapScope extends SuspendLambda implements Function2 {
    public final PressScope scope;

    public SecondUpTapScope(PressScope $scope, Continuation<? super SecondUpTapScope> $completion) {
        super(2, (Continuation) $completion);
        this.scope = $scope;
    }

    @Override
    public final Continuation<Unit> create(Object p, Continuation<?> $completion) {
        // Only the scope is carried over; the incoming value is ignored.
        return (Continuation<Unit>) (Continuation) new SecondUpTapScope(this.scope, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SecondUpTapScope) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so release is skipped on failure.
        ResultKt.throwOnFailure($result);
        // Completes without suspending; the suspended marker local is never returned.
        this.scope.release();
        return Unit.INSTANCE;
    }
}

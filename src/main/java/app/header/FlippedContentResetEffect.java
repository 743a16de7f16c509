/*
 * Coroutine body that resets a shared flipped state to false. invoke builds a fresh instance
 * through create and runs invokeSuspend on it at once; the body never suspends, so it finishes in
 * that first call and returns Unit.
 */
package app.header;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import results.ResultUtils;
import scope.CoroutineScope;
import state.MutableStateHolder;

@DebugMetadata(c = "app.brarivel.ui.compose.components.FlippedContentKt$FlippedContent$1$1", f = "FlippedContent.kt", l = {}, m = "invokeSuspend")
public final class FlippedContentResetEffect extends SuspendLambda implements Function2 {
    public final MutableStateHolder<Boolean> flipped;

    public FlippedContentResetEffect(MutableStateHolder<Boolean> mutableStateHolder, Continuation continuation) {
        super(2, continuation);
        this.flipped = mutableStateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own continuation, but every copy writes the same flipped holder, so
        // any single run resets it for all readers.
        return new FlippedContentResetEffect(flipped, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((FlippedContentResetEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the write, so the state is left untouched when
        // the coroutine resumes with an exception.
        ResultUtils.throwOnFailure(result);
        flipped.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

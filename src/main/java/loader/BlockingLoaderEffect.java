/*
 * Coroutine body of the effect MoBlockingLoader launches whenever visible changes. It captures the
 * visible flag, the LoadingState and an optional OnCompleteCallback; when visible is true it marks
 * the state visible and fires the callback, and when false it does nothing, so nothing here ever
 * resets the state. The body has no suspension point, so each launch finishes in one step.
 */
package loader;

import state.LoadingState;

import result.ResultUtils;

import intrinsics.CoroutineSingletons;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import functions.Function2;

import locals.OnCompleteCallback;

@DebugMetadata(c = "app.brarivel.ui.compose.components.loader.MoBlockingLoaderKt$MoBlockingLoader$1", f = "MoBlockingLoader.kt", l = {}, m = "invokeSuspend")
public final class BlockingLoaderEffect extends SuspendLambda implements Function2 {
    public final boolean visible;
    public final LoadingState loadingState;
    public final OnCompleteCallback onComplete;

    public BlockingLoaderEffect(boolean visible, LoadingState loadingState, OnCompleteCallback onComplete, Continuation<? super BlockingLoaderEffect> continuation) {
        super(2, (Continuation) continuation);
        this.visible = visible;
        this.loadingState = loadingState;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        LoadingState loadingState = this.loadingState;
        OnCompleteCallback onComplete = this.onComplete;
        return (Continuation<Unit>)(Continuation) new BlockingLoaderEffect(this.visible, loadingState, onComplete, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds that copy and runs it at once with Unit as the resume value.
        return ((BlockingLoaderEffect)(Object)create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any state is touched.
        ResultUtils.throwOnFailure(result);

        if (visible) {
            this.loadingState.setVisible(true);
            OnCompleteCallback onComplete = this.onComplete;
            // The callback is optional; null skips it while the state is still set.
            if (onComplete != null) {
                onComplete.onComplete();
            }
        }
        return Unit.INSTANCE;
    }
}

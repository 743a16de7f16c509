/*
 * Suspend handler that sets dragging to false and then reports the current progress to onSeek.
 * invoke creates a new instance bound to the supplied continuation and runs invokeSuspend
 * immediately, which finishes without suspending and returns Unit.
 */
package app.ui.components;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import core.ResultKt;

import coroutines.CoroutineScope;

import functions.ScreenContentFunction;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import state.MutableFloatState;
import compose.runtime.ObservableState;

@DebugMetadata(c = "app.brarivel.ui.compose.components.PlayerProgressBarKt$PlayerProgressBar$4$1", f = "PlayerProgressBar.kt", l = {}, m = "invokeSuspend")
public final class PlayerSeekEffect extends SuspendLambda implements ScreenContentFunction {

    public final Function1<Float, Unit> onSeek;
    public final ObservableState<Boolean> dragging;
    public final MutableFloatState progress;

    public PlayerSeekEffect(Function1<? super Float, Unit> onSeek, ObservableState<Boolean> dragging, MutableFloatState progress, Continuation<? super PlayerSeekEffect> continuation) {
        super(3, (Continuation) continuation);
        this.onSeek = (Function1<Float, Unit>) onSeek;
        this.dragging = dragging;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scopeArg, Object velocityArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        ((Number) velocityArg).floatValue();
        // The Number argument is only unboxed to float, so the result depends on progress alone.
        return new PlayerSeekEffect(this.onSeek, this.dragging, this.progress, (Continuation) continuationArg).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // dragging is cleared before onSeek runs, so anything onSeek reads from dragging is
        // already false.
        this.dragging.setValue(Boolean.FALSE);
        // progress is read at this moment and boxed as a Float to fit onSeek's parameter type.
        this.onSeek.invoke(new Float(this.progress.getFloatValue()));
        return Unit.INSTANCE;
    }
}

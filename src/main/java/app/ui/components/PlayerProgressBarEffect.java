/*
 * Suspend handler that receives a packed pointer offset, sets dragging to true and stores the
 * offset's x coordinate as a fraction of the bar width in progress. invoke creates a new instance
 * bound to the given continuation, copies the offset into it and runs invokeSuspend at once. The
 * body has no suspension point and always returns Unit.
 */
package app.ui.components;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import core.ResultKt;

import coroutines.CoroutineScope;

import functions.ScreenContentFunction;

import app.text.Offset;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ranges.MathUtils;

import state.MutableFloatState;
import compose.runtime.ObservableState;

@DebugMetadata(c = "app.brarivel.ui.compose.components.PlayerProgressBarKt$PlayerProgressBar$3$1", f = "PlayerProgressBar.kt", l = {}, m = "invokeSuspend")
public final class PlayerProgressBarEffect extends SuspendLambda implements ScreenContentFunction {

    // Set to true on every call; nothing in this class sets it back.
    public final ObservableState<Boolean> dragging;
    // The x coordinate is divided by this width at the moment of the call, so it must already hold
    // the bar's width.
    public final MutableFloatState width;
    public final MutableFloatState progress;
    // invoke copies the packed offset in here before invokeSuspend reads it.
    public long offset;

    public PlayerProgressBarEffect(ObservableState<Boolean> dragging, MutableFloatState width, MutableFloatState progress, Continuation<? super PlayerProgressBarEffect> continuation) {
        // Arity 3 matches invoke's scope, offset and continuation arguments.
        super(3, (Continuation) continuation);
        this.dragging = dragging;
        this.width = width;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scopeArg, Object offsetArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        long packedOffset = ((Offset) offsetArg).packedValue;
        Continuation continuation = (Continuation) continuationArg;
        MutableFloatState progress = this.progress;
        PlayerProgressBarEffect effect = new PlayerProgressBarEffect(this.dragging, this.width, progress, continuation);
        effect.offset = packedOffset;
        return effect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        long packedOffset = this.offset;
        this.dragging.setValue(Boolean.TRUE);
        // the x coordinate is stored in the upper 32 bits of the packed offset
        float clamp = MathUtils.clamp(Float.intBitsToFloat((int) (packedOffset >> 32)) / this.width.getFloatValue(), 0.0f, 1.0f);
        // For example, x 150 on a width of 300 stores 0.5, x -20 clamps to 0 and x 450 clamps to
        // 1, so progress stays within 0 to 1.
        this.progress.setFloatValue(clamp);
        return Unit.INSTANCE;
    }
}

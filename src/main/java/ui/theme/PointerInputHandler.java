/*
 * Handles pointer input by running TapGestureDetector.detectTaps on the given scope with a
 * TapGestureLambda that carries the interaction tracker and tap callback. It passes null and 7 for
 * the remaining arguments.
 */
package ui.theme;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.gesture.TapGestureDetector;

import app.screens.TapGestureLambda;

import coroutines.SuspensionMarker;

import input.TapCallback;

import interaction.InteractionTracker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import pointer.PointerHandlerScope;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final InteractionTracker interactionSource;
    public final TapCallback onTap;

    public PointerInputHandler(InteractionTracker interactionSource, TapCallback onTap) {
        this.interactionSource = interactionSource;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(PointerHandlerScope receiver, Continuation<? super Unit> continuation) {
        TapGestureLambda lambda = new TapGestureLambda(2, this.interactionSource, this.onTap);
        Object result = TapGestureDetector.detectTaps(receiver, null, lambda, continuation, 7);
        // detectTaps can suspend. When it returns COROUTINE_SUSPENDED, that marker is passed back
        // unchanged so the caller suspends too; any other result finishes with Unit.
        if (result == SuspensionMarker.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
}

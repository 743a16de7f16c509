/*
 * Implements a pointer input handler that reacts only to a tap. The tap callback calls action, the
 * press callback does nothing, and no double-tap or long-press handlers are given.
 */
package reminder;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;


import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Pointer input handler that runs the deferred action when a tap is
 * detected on its area.
 */
public final class TapHandler implements PointerInputEventHandler {
    public final Function0<Unit> action;

    public TapHandler(Function0<Unit> deferredAction) {
        this.action = deferredAction;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation<? super Unit> continuation) {
        // The tap offset is not passed on, since action takes no arguments.
        Object result = TapGestureDetectorKt.detectTapGestures(pointerScope, null, null, (scope, offset, cont) -> Unit.INSTANCE, offset -> this.action.invoke(), continuation);
        // Returning the suspension marker lets the coroutine machinery resume this call later. Any
        // other result completes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

package reminder;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.brarivel.navigation.DeferredAction;

import gestures.TapGestures;

import app.brarivel.sessionend.SwitchFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import pointer.PointerScope;

import coroutines.CoroutineSingletons;

/**
 * Pointer input handler that runs the deferred action, through a SwitchFunction, when a tap is
 * detected on its area.
 */
public final class TapHandler implements PointerInputEventHandler {
    public final DeferredAction action;

    public TapHandler(DeferredAction deferredAction) {
        this.action = deferredAction;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation<? super Unit> continuation) {
        Object obj = TapGestures.detectTapGestures(pointerScope, null, new SwitchFunction(this.action, 3), continuation, 7);
        // The suspension marker must be returned unchanged so the coroutine can resume later. Any
        // other result ends the handler with Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}

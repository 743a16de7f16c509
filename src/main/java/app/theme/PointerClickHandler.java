/*
 * Pointer input handler that runs tap detection in the given scope. It reacts through an
 * ActionLambda with id 0 that captures the list state and the tap action.
 */
package app.theme;

import actions.Action;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import coroutines.SuspendState;

import gestures.TapGestures;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import liststate.ListState;

import pointer.PointerScope;

public final class PointerClickHandler implements PointerInputEventHandler {
    public final ListState $listState;
    public final Action $onTap;

    public PointerClickHandler(ListState listState, Action onTap) {
        this.$listState = listState;
        this.$onTap = onTap;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerScope scope, Continuation<? super Unit> continuation) {
        Object result = TapGestures.detect(scope, null, new ActionLambda(0, this.$listState, this.$onTap), continuation, 7);
        // If detection suspends, the COROUTINE_SUSPENDED marker must be returned unchanged so the
        // coroutine can resume later; otherwise the handler returns Unit.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

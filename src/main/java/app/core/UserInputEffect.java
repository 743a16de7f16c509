/*
 * Turns a drag session into a drag on a RangeState at UserInput priority. It builds a DragBlock
 * for the session and returns either the suspension marker or Unit.
 */
package app.core;

import app.callbacks.InputPriority;
import app.gesture.DragHandler;
import app.gesture.DragSession;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class UserInputEffect implements DragHandler {

    public final RangeState<Object> state;
    public final UserInputFloatListener listener;


    public UserInputEffect(RangeState<Object> state) {
        this.state = state;
        // The float listener is built once, on the same state, and kept for the lifetime of this
        // object.
        this.listener = new UserInputFloatListener(state);
    }

    @Override // app.gesture.DragHandler
    public final Object drag(DragSession session, SuspendContinuation continuation) {
        InputPriority priority = InputPriority.UserInput;
        DragBlock block = new DragBlock(this, session, null);
        // The state runs the block at UserInput priority, with the caller's continuation.
        Object result = this.state.drag(priority, block, continuation);
        Object coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker is passed up so the caller suspends too; any other result is
        // reported as Unit.
        return result == coroutineSingleton ? result : Unit.INSTANCE;
    }
}

package app.gesture;

import compose.runtime.ObservableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0 applies the function held in the state to a float; any other kind stores an offset in the state. */
public final class ValueBridgeFunction implements Function1 {
    public final int kind;
    public final ObservableState state;

    public ValueBridgeFunction(ObservableState observableState, int kind) {
        this.kind = kind;
        this.state = observableState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                Float f = (Float) p0;
                // Throws NullPointerException on a null input before the state is read.
                f.getClass();
                // The state must hold a Function1 that returns a Number, or the casts fail.
                return ((Number) ((Function1) this.state.getValue()).invoke(f)).floatValue();
            default:
                app.text.Offset offset = (app.text.Offset) p0;
                // Any kind other than 0 takes this branch.
                this.state.setValue(offset);
                return Unit.INSTANCE;
        }
    }
}

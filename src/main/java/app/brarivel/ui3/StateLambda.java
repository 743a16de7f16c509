/*
 * Reads the held state and acts by id. Id 0 passes field a of the state's d2.c_2 value and zero to
 * az.x1_2.b. Any other id runs the state's value as an action and returns Unit.
 */
package app.brarivel.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateLambda implements Function0 {
    public final int id;
    public final h1.z1_2 state;

    public StateLambda(h1.z1_2 state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return az.x1_2.b(((d2.c_2) this.state.getValue()).a, 0L);
            default:
                ((Function0) this.state.getValue()).invoke();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Renders the tab label at a given index of a name list. It passes the packed size read from
 * shared state and a setter callback that writes back into that state.
 */
package app.brarivel.navigation;

import compose.runtime.ObservableState;

import java.util.ArrayList;

import app.brarivel.ui.main.TabsScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.TwoArgLambda;

import units.PackedSize;

public final class ComposeListItemLambda implements TwoArgLambda {
    public final ArrayList names;
    public final int index;
    public final ObservableState<PackedSize> state;

    public ComposeListItemLambda(ArrayList names, int index, ObservableState state) {
        this.names = names;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        if ((((Number) changed).intValue() & 0xb) != 2 || !composer.w()) {
            // get is called directly, so an index outside the list throws
            // IndexOutOfBoundsException.
            String name = (String) this.names.get(this.index);
            ObservableState<PackedSize> state = this.state;
            long value = ((PackedSize) state.getValue()).packed;
            composer.V(1082602219);
            boolean stateChanged = composer.U(state);
            Object rememberedValue = composer.i();
            // A new SetStateLambda is built and stored with composer.M when composer.U reports a
            // change for the state, or when composer.i() returns the Composer.a_3.a marker.
            // Otherwise the value from composer.i() is reused as the callback.
            if (stateChanged || rememberedValue == Composer.a_3.a) {
                rememberedValue = new SetStateLambda(state, 0);
                composer.M(rememberedValue);
            }
            Function1 function = (Function1) rememberedValue;
            composer.L();
            TabsScreenKt.TabLabel(name, value, function, composer, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

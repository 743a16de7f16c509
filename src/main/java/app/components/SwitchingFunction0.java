/*
 * Runs a wrapped Function0 and, depending on kind, either discards its result as Unit or returns
 * one minus its numeric result.
 */
package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingFunction0 implements Function0 {
    public final int kind;
    public final Function0 source;

    public SwitchingFunction0(int i, Function0 function0) {
        this.kind = i;
        this.source = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.source.invoke();
                return Unit.INSTANCE;
            case 1:
                // The source must return a Number here; 0.25 yields 0.75, and values above 1 come
                // out negative.
                return Float.valueOf(1.0f - ((Number) this.source.invoke()).floatValue());
            default:
                this.source.invoke();
                return Unit.INSTANCE;
        }
    }
}

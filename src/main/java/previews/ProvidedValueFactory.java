/*
 * Zero-argument function whose result is chosen by the int kind given at construction.
 */
package previews;

import c20.h0_2;

import e2.i2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProvidedValueFactory implements Function0 {
    public final int kind;

    public ProvidedValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns Unit.a and kind 1 always throws IllegalStateException. Any other value,
        // such as 2 or -1, builds a new i2_2 from h0_2.c(1308617531) on every call.
        switch (this.kind) {
            case 0:
                return Unit.a;
            case 1:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default:
                return new i2_2(h0_2.c(1308617531));
        }
    }
}

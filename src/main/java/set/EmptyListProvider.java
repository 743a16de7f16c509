/*
 * Zero-argument function: kinds 0 and 1 return Unit, and any other kind returns a fresh empty
 * ArrayList each time it is invoked.
 */
package set;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyListProvider implements Function0 {
    public final int kind;

    public EmptyListProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return new ArrayList();
        }
    }
}

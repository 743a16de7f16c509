/*
 * Zero-argument function whose result depends on kind: kinds 0, 1 and 2 return Unit, and any other
 * kind returns a new empty ArrayList on each call, so no two calls share a list.
 */
package set;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultListProvider implements Function0 {
    public final int kind;

    public DefaultListProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return new ArrayList();
        }
    }
}

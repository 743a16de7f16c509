package set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function that does nothing and returns Unit every time.
 */
public final class UnitFunction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

package app.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Does nothing and returns Unit. MoBlockingLoader passes it as the callback to BackHandler.
 */
public final class NoOpUnitFunction implements Function0 {
    @Override public final Object invoke() { return Unit.INSTANCE; }
}

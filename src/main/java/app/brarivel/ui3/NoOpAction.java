package app.brarivel.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action that does nothing and returns Unit each time it runs.
 */
public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * No-argument callback that does nothing and returns Unit, for use wherever a no-op Function0 is
 * needed.
 */
package personalization.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitLambda implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

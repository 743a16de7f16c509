/*
 * A stateless two-argument composable body that draws nothing, kept as one shared INSTANCE for
 * LoginComposables to wrap.
 */
package auth.login;

import androidx.compose.runtime.Composer;

import functions.TwoArgFunction;

import kotlin.Unit;

public final class ComposableSkipLambda implements TwoArgFunction {
    public static final ComposableSkipLambda INSTANCE = new ComposableSkipLambda();

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs EdgeToEdge.systemBarsEffect when its recompose scope fires. getClass() throws if the
 * boxed changed value is null; otherwise that value is ignored in favour of flags derived from the
 * constant 1.
 */
package app.base;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EdgeToEdgeComposableLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        EdgeToEdge.systemBarsEffect(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

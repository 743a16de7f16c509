/*
 * Starts a bitmap share on demand: each invoke builds a new
 * ShareStatisticsScreenKt.BitmapShareCoroutine from the stored graphics layer and callback, then
 * hands it with the stored scope to o40.h_2.c.
 */
package app.brarivel.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import o40.g0_2;

public final class LaunchFirstAction implements Function0 {
    public final g0_2 scope;
    public final Function1 callback;
    public final h2.b_2 graphicsLayer;

    public LaunchFirstAction(h2.b_2 graphicsLayer, Function1 callback, g0_2 scope) {
        this.scope = scope;
        this.callback = callback;
        this.graphicsLayer = graphicsLayer;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        h2.b_2 layer = this.graphicsLayer;
        ShareStatisticsScreenKt.BitmapShareCoroutine coroutine = new ShareStatisticsScreenKt.BitmapShareCoroutine(layer, null, function1);
        // A fresh coroutine object is built per invoke, so two quick calls hand two separate
        // objects to o40.h_2.c.
        o40.h_2.c(this.scope, null, coroutine, 3);
        return Unit.a;
    }
}

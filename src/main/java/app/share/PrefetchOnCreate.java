/*
 * Function0 that, on each invoke, builds a ShareScreenBitmapCoroutine from the stored repository
 * and onPrefetched callback and passes it to o40.h_2.c together with the stored scope.
 */
package app.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import o40.g0_2;

public final class PrefetchOnCreate implements Function0 {
    public final Function1 $onPrefetched;
    public final h2.b_2 $repository;
    public final g0_2 $scope;

    public PrefetchOnCreate(h2.b_2 repository, Function1 function1, g0_2 coroutineScope) {
        this.$scope = coroutineScope;
        this.$repository = repository;
        this.$onPrefetched = function1;
    }

    @Override
    public final Object invoke() {
        ShareScreenBitmapCoroutine coroutine = new ShareScreenBitmapCoroutine(this.$repository, null, this.$onPrefetched);
        // A new coroutine object is made per call, so two invokes hand over two separate objects.
        o40.h_2.c(this.$scope, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}

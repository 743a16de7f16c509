/*
 * Builds a no-argument supplier whose behavior depends on $r8$classId. Case 0 either launches
 * ScrollToNextPageSuspend in the scope held in f$1 or, once no further index is left, invokes the
 * CarouselCallback in f$2. Any other id builds a new p_2 item factory from the current value of a
 * f0_2 state, a n0_2 holder and an i0.f_2, and returns it.
 */
package app.mood;

import compose.runtime.f0_2;

import i0.n0_2;
import i0.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o40.g0_2;

public final class LazySupplier implements Function0 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    public LazySupplier(Object obj, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                l0.b_2 lazyListScrollState = (l0.b_2) this.f$0;
                // Example: when o() returns 3, a k() of 0 or 1 launches a scroll, and a k() of 2
                // calls the callback instead.
                if (lazyListScrollState.k() < lazyListScrollState.o() - 1) {
                    // The launch takes the scope, a null second argument, the suspend block and
                    // the flag value 3.
                    o40.h_2.c((g0_2) this.f$1, null, new ScrollToNextPageSuspend(lazyListScrollState, null), 3);
                } else {
                    ((CarouselCallback) this.f$2).invoke();
                }
                return Unit.INSTANCE;
            default:
                i0.l_2 value = (i0.l_2) ((f0_2) this.f$0).getValue();
                n0_2 stateHolder = (n0_2) this.f$1;
                // The c_2 is built from the holder's current state value and the freshly read l_2
                // value, so each invocation reflects the latest state.
                androidx.compose.foundation.lazy.layout.c_2 itemProviderState = new androidx.compose.foundation.lazy.layout.c_2((w10.i_2) stateHolder.e.e.getValue(), value);
                p_2 lazyItemFactory = new p_2(stateHolder, value, (i0.f_2) this.f$2, itemProviderState);
                return lazyItemFactory;
        }
    }
}

/*
 * Scroll state whose item count comes from a provider function held in a compose state holder.
 * itemCount reads that holder and invokes the current function on every call, caching nothing.
 * defaultSpring is built once for the class.
 */
package lazylist;

import compose.runtime.s3_2;
import compose.runtime.z1_2;

import kotlin.jvm.functions.Function0;

public final class LazyListScrollState extends BaseScrollState {
    public static final u1.n_2 defaultSpring = ce.f_2.x(new j3.v0_2(1), new j3.w0_2(1));
    public final z1_2<Function0<Integer>> countProvider;

    public LazyListScrollState(int initialFirstVisibleItemIndex, float initialFirstVisibleItemScrollOffset, Function0<Integer> itemProvider) {
        super(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset);
        this.countProvider = androidx.compose.runtime.i_2.g(itemProvider);
    }

    @Override
    public final int itemCount() {
        // The provider must return a Number, which is narrowed with intValue.
        return ((Number) ((Function0) ((s3_2) this.countProvider).getValue()).invoke()).intValue();
    }

}

/*
 * Composes one list item by index. It finds the interval that holds index in the block's interval
 * content and converts index to a position within that interval. It then calls that interval's
 * content lambda with the default scope and a changed value of 0.
 */
package lazylist;

import k0.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyItemBlockRunner implements Function2 {
    public final SignInWithTokenUseCase block;
    public final int index;

    public LazyItemBlockRunner(SignInWithTokenUseCase block, int index) {
        this.block = block;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        int changed = (Integer) obj2;
        // Bit 0 of changed, and whether its low two bits differ from 2, go to composer.K; changed
        // 2 passes 0 and false, and on a false result composer.C runs instead of the content.
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            n1_2 intervals = this.block.intervalContent.itemsState;
            int index = this.index;
            k0.i_2 interval = intervals.b(index);
            // index 7 in an interval starting at 5 gives localIndex 2.
            int localIndex = index - interval.a;
            ToggleCallback callback = (ToggleCallback) interval.c;
            DefaultItemScope scope = DefaultItemScope.INSTANCE;
            Integer localIndexValue = localIndex;
            Integer zero = 0;
            callback.content.invoke(scope, localIndexValue, composer, zero);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

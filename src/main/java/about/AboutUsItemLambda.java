/*
 * Draws the About Us item at a given index of the captured list, receiving a lazy item scope, the
 * index, a composer and changed flags.
 */
package about;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class AboutUsItemLambda implements Function4 {
    public final List items;

    public AboutUsItemLambda(List list) {
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        i0.e_2 lazyItemScope = (i0.e_2) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Flag bits left at zero under mask 6 or 48 are filled from the composer: 4 or 2 from U on
        // the scope, 32 or 16 from k on the index. Example: flags 0 with U true and k false give
        // 20, and 20 & 147 is 16, not 146, so K gets true.
        if ((intValue2 & 6) == 0) {
            i = (composer.U(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.k(intValue) ? 32 : 16;
        }
        if (composer.K(i & 1, (i & 147) != 146)) {
            // The index is used directly on the list, so it must lie within the list's range.
            AboutUsItem aboutUsItem = (AboutUsItem) this.items.get(intValue);
            composer.V(916295304);
            // V and L bracket this call, with the item's own flags passed as 0.
            AboutUsKt.AboutUsItem(aboutUsItem, composer, 0);
            composer.L();
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

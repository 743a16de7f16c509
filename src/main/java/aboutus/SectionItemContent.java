/*
 * Item content for a lazy list. It receives the item scope, an index, the composer and the flags,
 * then looks up the AboutUsItem at that index in the stored list and draws it with flags 0.
 */
package aboutus;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import lazy.LazyItemScope;

import functions.Function4;

public final class SectionItemContent implements Function4 {
    public final List items;

    public SectionItemContent(List list) {
        this.items = list;
    }

    @Override // functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Scope and index are checked with composer.changed only while their flag bits are still
        // unset. Each result is OR-ed into the flags before the skip test.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // If this test on the merged flags fails, the item is skipped rather than looked up.
        if (composer.K(intValue2 & 1, (intValue2 & 147) != 146)) {
            // The index must fall inside items, or List.get throws.
            AboutUsItem aboutUsItem = (AboutUsItem) this.items.get(intValue);
            composer.V(916126664);
            AboutUsScreenKt.AboutUsItemView(aboutUsItem, composer,0);
            composer.L();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Calls MoodCalendarKt.SectionList again with the stored item list and adjusted changed flags.
 */
package calendar;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsComposable implements Function2 {
    public final int $$changed;
    public final List $items;

    public ItemsComposable(int i, List list) {
        this.$items = list;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // The lowest bit of $$changed is set before updateChangedFlags; the int argument given to
        // invoke is read and ignored.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        MoodCalendarKt.SectionList(this.$items, composer, i);
        return Unit.INSTANCE;
    }
}

/*
 * Returns null for every index, after calling items.get so that an index outside the list throws
 * IndexOutOfBoundsException.
 */
package about;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AboutUsItemGetter implements Function1 {
    public final List items;

    public AboutUsItemGetter(List list) {
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
}

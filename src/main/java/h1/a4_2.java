/*
 * Static stack helpers on an ArrayList: a reports non-empty, and b pops the last element.
 */
package h1;

import java.util.ArrayList;

@p10.a_2
public final class a4_2<T> {
    public static final boolean a(ArrayList list) {
        return !list.isEmpty();
    }

    public static final Object b(ArrayList list) {
        return list.remove(list.size() - 1);
    }
}

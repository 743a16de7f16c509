/*
 * Turns a key function over items into an index-based one: the argument is read as an int, and the
 * item at that position goes to key.invoke.
 */
package playermusic;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Maps a list index to the key computed for the item at that index.
public final class IndexLookupAction implements Function1 {
    public final Function1 key;
    public final List items;

    public IndexLookupAction(Function1 key, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from List.get.
        Object item = items.get(position);
        return key.invoke(item);
    }
}

/*
 * The key comes from itemProvider for the same index, and the resulting DescriptionPosition
 * carries both the key and the placeables, measured or cached.
 */
package lazylist;

import app.gesture.x1_2;

import java.util.ArrayList;
import java.util.List;

import w2.c1_2;

// Создаёт элемент списка, измеряя его содержимое или беря результат из кэша.
public final class LazyListItemFactory {
    public static final DescriptionPosition createItem(
            k0.m0_2 policy, int index, long placeholderConstraints,
            SignInWithTokenUseCase itemProvider, long offset,
            x1.d_2.b_2 horizontalAlignment,
            x3.m_2 ownerProvider, int crossAxisSize,
            v.b0_2 placeableCache
    ) {
        x1_2 orientation = x1_2.Vertical;
        Object key = itemProvider.getKey(index);
        // On a cache hit measurement is skipped, so placeholderConstraints only count on the first
        // call for an index; a later call with other constraints gets the earlier placeables.
        List placeables = (List) placeableCache.b(index);

        if (placeables == null) {
            List<c1_2> source = policy.b(index);
            ArrayList measured = new ArrayList<>(source.size());
            for (int i = 0; i < source.size(); i++) {
                measured.add(((c1_2) source.get(i)).K(placeholderConstraints));
            }
            placeables = measured;
            // Stored under index, so the next createItem for it returns this same list.
            placeableCache.i(index, placeables);
        }

        return new DescriptionPosition(index, crossAxisSize, placeables, offset, key, horizontalAlignment, ownerProvider);
    }
}

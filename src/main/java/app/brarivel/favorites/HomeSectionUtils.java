/*
 * Static helpers for home sections. Both rely on sets the caller owns and passes in. countNewItems
 * records novelty ids in a HashSet, so sharing that set across calls counts each id once overall.
 * collectSectionItems flattens a section by following linked page ids through the map, and it
 * records visited pages in a LinkedHashSet to stop cycles.
 */
package app.brarivel.favorites;

import app.brarivel.data.model.AppContent;
import app.brarivel.data.model.TabSection;

import collection.EmptyItemList;
import collection.MutableCollections;

import lists.ListBuilders;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class HomeSectionUtils {
    // Counts new items whose novelty id was not seen yet.
    public static final int countNewItems(List list, HashSet hashSet) {
        Iterable iterable = list;
        boolean isCollection = iterable instanceof Collection;
        int count = 0;
        // An empty collection returns 0 without iterating.
        if (isCollection && ((Collection) iterable).isEmpty()) {
            return 0;
        }
        for (AppContent content : (Iterable<AppContent>) iterable) {
            String str = content.getNoveltyId();
            // add returns false for an id already in the set, so duplicates are not counted.
            // Example: new A with id x, new B with id x, and old C with id y give 1.
            if (content.isNew() && str != null && hashSet.add(str)) {
                count++;
                // A negative count means int overflow, so the helper throws instead of returning a
                // wrong total.
                if (count < 0) {
                    ListBuilders.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count;
    }

    // Follows linked pages; a page already visited yields no items.
    public static final List collectSectionItems(TabSection tabSection, Map map, LinkedHashSet linkedHashSet) {
        String str = tabSection.getLinkedPageDocumentId();
        if (str == null) {
            return tabSection.getItems();
        }
        // The visited set lives across the whole recursion, so a page that links back to A while A
        // is being expanded contributes nothing the second time.
        if (!linkedHashSet.add(str)) {
            return EmptyItemList.INSTANCE;
        }
        List it = (List) map.get(str);
        // An id with no entry in the map falls back to the section's own items, but it stays
        // marked as visited.
        if (it == null) {
            return tabSection.getItems();
        }
        ArrayList targetList = new ArrayList();
        for (TabSection tabSection2 : (Iterable<TabSection>) it) {
            MutableCollections.addAll(targetList, (Iterable) collectSectionItems(tabSection2, map, linkedHashSet));
        }
        return targetList;
    }
}

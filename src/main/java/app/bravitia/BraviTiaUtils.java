/*
 * Two static helpers over AppContent and TabSection. One counts new items whose novelty ids have
 * not been seen yet. The other expands a section into the items of the page it links to, recursing
 * through further linked pages.
 */
package app.bravitia;

import app.brarivel.data.model.AppContent;
import app.brarivel.data.model.TabSection;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class BraviTiaUtils {
    /**
     * seenIds is supplied and kept by the caller, so an id counted in an earlier call is not
     * counted again. Example: four new items with ids a, b, a and a null id give 2 and leave {a,
     * b} in the set.
     */
    public static final int countNewItems(List items, HashSet seenIds) {
        Iterable iterable = (Iterable) items;
        boolean isCollection = iterable instanceof Collection;
        int count = 0;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                AppContent appContent = (AppContent) it.next();
                String noveltyId = appContent.getNoveltyId();
                // If the count passes Integer.MAX_VALUE it turns negative; the branch then calls
                // CollectionsKt.throwCountOverflow() and, if that returns, throw null raises a
                // NullPointerException.
                if (appContent.isNew() && noveltyId != null && seenIds.add(noveltyId) && (count = count + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count;
    }

    /**
     * sectionsByPage is keyed by page document id. visitedPageIds records every page expanded so far and
     * nothing here removes from it, so a page reachable from two branches contributes only on its
     * first visit.
     */
    public static final List flattenSections(TabSection tabSection, Map sectionsByPage, LinkedHashSet visitedPageIds) {
        String pageId = tabSection.getLinkedPageDocumentId();
        if (pageId == null) {
            return tabSection.getItems();
        }
        // A page already visited yields nothing, which stops cycles between linked pages
        if (!visitedPageIds.add(pageId)) {
            return CollectionsKt.emptyList();
        }
        // A link to a page absent from sectionsByPage falls back to the section's own items, yet the id stays
        // recorded as visited.
        List pageSections = (List) sectionsByPage.get(pageId);
        if (pageSections == null) {
            return tabSection.getItems();
        }
        Iterable iterable = pageSections;
        ArrayList items = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Example: a section linking to page P, where P holds B (no link) and C (linking back
            // to P), gives CollectionsKt.addAll B's items, then emptyList() for C, because P is
            // already in the set.
            CollectionsKt.addAll(items, (Iterable) flattenSections((TabSection) it.next(), sectionsByPage, visitedPageIds));
        }
        return items;
    }
}

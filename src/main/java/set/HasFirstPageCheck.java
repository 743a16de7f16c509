/*
 * Answers whether the first list item is reachable. It returns true at once when isFirstPage is
 * set, and otherwise true only if some item currently visible in the scroll state's layout has
 * index 0.
 */
package set;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import lazylist.ListItemInfo;
import lazylist.ListScrollState;

public final class HasFirstPageCheck implements Function0 {
    public final boolean isFirstPage;
    public final ListScrollState pagerState;

    public HasFirstPageCheck(boolean isFirstPage, ListScrollState pagerState) {
        this.isFirstPage = isFirstPage;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        boolean z;
        if (this.isFirstPage) {
            z = true;
        } else {
            Iterable<ListItemInfo> items = (Iterable) this.pagerState.getLayoutInfo().getVisibleItems();
            z = false;
            // An empty visible collection skips the loop and yields false, an iterable that is not
            // a Collection is always scanned, and the scan stops at the first item with index 0.
            if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                Iterator<ListItemInfo> it = items.iterator();
                while (it.hasNext()) {
                    if (it.next().getIndex() == 0) {
                        z = true;
                        break;
                    }
                }
            }
        }
        return z;
    }
}

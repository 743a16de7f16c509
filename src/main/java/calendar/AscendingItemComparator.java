/*
 * Sorts ListenedContentEntry values by date, passing the first entry's date to k_2.e before the
 * second entry's.
 */
package calendar;

import java.util.Comparator;

import c60.k_2;

public final class AscendingItemComparator<T> implements Comparator {
    // Orders entries by date, earliest first.
    @Override
    public final int compare(Object obj, Object obj2) {
        return k_2.e(((ListenedContentEntry) obj).date, ((ListenedContentEntry) obj2).date);
    }
}

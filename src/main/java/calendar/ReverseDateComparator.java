/*
 * Sorts DayHistoryGroup values by localDate, passing the second day's date to k_2.e before the
 * first day's.
 */
package calendar;

import java.util.Comparator;

import c60.k_2;

public final class ReverseDateComparator<T> implements Comparator {
    // Orders days by date, latest first.
    @Override
    public final int compare(Object obj, Object obj2) {
        return k_2.e(((DayHistoryGroup) obj2).localDate, ((DayHistoryGroup) obj).localDate);
    }
}

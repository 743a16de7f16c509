/*
 * Sorts DayHistoryGroup values by localDate, comparing the second day's date with the first
 * day's.
 */
package calendar;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ReverseDateComparator<T> implements Comparator {
    // Orders days by date, latest first.
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((DayHistoryGroup) second).getLocalDate(), ((DayHistoryGroup) first).getLocalDate());
    }
}

/*
 * Compares two DayHistoryGroup values by localDate, passing b before a. Any other argument type
 * fails the cast.
 */
package app.calendar.listened;

import duration.DurationFactory;

import java.util.Comparator;

/**
 * Orders day groups by date, newest first.
 */
public final class DayComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return DurationFactory.compareValues(((DayHistoryGroup) b).localDate, ((DayHistoryGroup) a).localDate);
    }
}

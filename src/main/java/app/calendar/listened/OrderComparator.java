/*
 * Compares two ListenedContentEntry values by date, a before b, so earlier dates sort first. Any
 * other type fails the cast.
 */
package app.calendar.listened;

import duration.DurationFactory;

import java.util.Comparator;

/**
 * Orders listened entries by date, oldest first.
 */
public final class OrderComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return DurationFactory.compareValues(((ListenedContentEntry) a).date, ((ListenedContentEntry) b).date);
    }
}

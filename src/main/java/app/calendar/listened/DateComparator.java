/*
 * Compares the dates of two ListenedContentItem values, passing b before a. Both arguments must be
 * ListenedContentItem, or the cast throws.
 */
package app.calendar.listened;

import duration.DurationFactory;

import java.util.Comparator;

/**
 * Orders listened items by date, newest first.
 */
public final class DateComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return DurationFactory.compareValues(((ListenedContentItem) b).getDate(), ((ListenedContentItem) a).getDate());
    }
}

package app.home;

import app.brarivel.data.model.AppContent;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders content newest first.
public final class CreatedAtComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The arguments are passed second before first, which inverts the order that compareValues gives.
        // Both must be AppContent.
        return ComparisonsKt.compareValues(((AppContent) second).getCreatedAt(), ((AppContent) first).getCreatedAt());
    }
}

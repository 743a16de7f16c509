package app.home;

import app.brarivel.data.model.AppContent;

import c2.o0_2;

import java.util.Comparator;

// Orders content newest first.
public final class CreatedAtComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The arguments are passed second before first, which inverts the order that o0_2.h gives.
        // Both must be AppContent.
        return o0_2.h(((AppContent) second).getCreatedAt(), ((AppContent) first).getCreatedAt());
    }
}

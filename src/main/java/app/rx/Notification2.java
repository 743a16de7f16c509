/*
 * Wraps one reactive signal in a single value field. Null means completion, an ErrorValue wrapper
 * means an error, and any other value is an item. Equality, hashing and text all work from that
 * one field.
 */
package app.rx;

import objects.ObjectHelper;

import rxutil.NotificationValues;

/**
 * Holds an item, an error wrapper, or null for completion.
 */
public final class Notification2<T> {
    /**
     * Shared completion signal; any instance holding null equals it.
     */
    public static final Notification2<Object> COMPLETE = new Notification2<>(null);

    public final Object value;

    public Notification2(Object value) {
        this.value = value;
    }

    /**
     * Returns null for both completion and items.
     */
    public final Throwable getError() {
        Object value = this.value;
        return (value instanceof NotificationValues.ErrorValue)
                ? ((NotificationValues.ErrorValue) value).error
                : null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Notification2) {
            Notification2 other = (Notification2) o;
            // Compares only the held values, using ObjectHelper.equal.
            return ObjectHelper.equal(this.value, other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // Completion hashes to 0.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        Object value = this.value;
        // Checked in order: null first, then the error wrapper, then any item.
        if (value == null) {
            return "OnCompleteNotification";
        } else if (value instanceof NotificationValues.ErrorValue) {
            return "OnErrorNotification[" + ((NotificationValues.ErrorValue) value).error + "]";
        }
        return "OnNextNotification[" + value + "]";
    }
}

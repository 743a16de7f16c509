/*
 * Immutable signal whose single value encodes its kind: null means completion, an ErrorValue means
 * an error, and anything else is a next item.
 */
package reactive;

import checks.ObjectChecks;
import notifications.NotificationValues;

public final class Notification2<T> {
    /**
     * Shared completion signal; any Notification2 built with null equals it.
     */
    public static final Notification2<Object> COMPLETE = new Notification2(null);
    public final Object value;

    public Notification2(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Notification2) {
            // Equality and hashing depend only on value, so two next signals carrying equal items
            // are equal.
            return ObjectChecks.equal(this.value, ((Notification2) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        return obj != null ? obj.hashCode() : 0;
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj == null) {
            return "OnCompleteNotification";
        }
        if (obj instanceof NotificationValues.ErrorValue) {
            return "OnErrorNotification[" + ((NotificationValues.ErrorValue) obj).error + "]";
        }
        return "OnNextNotification[" + obj + "]";
    }

    public final Throwable getError() {
        Object value = this.value;
        // Only error signals yield a Throwable; completion and next signals give null.
        if (value instanceof NotificationValues.ErrorValue) {
            return ((NotificationValues.ErrorValue) value).error;
        }
        return null;
    }
}

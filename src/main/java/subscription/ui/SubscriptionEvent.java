/*
 * Defines three events for the subscription screen: Close, Dismiss and ShowNetworkError. Each one
 * has a shared instance, equality decided by type alone, a fixed hash and its short name as
 * toString. SubscriptionFinishCoroutine posts CloseEvent.
 */
package subscription.ui;

public abstract class SubscriptionEvent {

    public static final class CloseEvent extends SubscriptionEvent {
        /**
         * Callers can use this shared instance, but equals still accepts any other CloseEvent
         * object.
         */
        public static final CloseEvent instance = new CloseEvent();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof CloseEvent;
        }

        public final int hashCode() {
            // Every CloseEvent returns the same constant, which keeps the hash in line with the
            // type-only equals.
            return -1715792235;
        }

        public final String toString() {
            return "Close";
        }
    }

    public static final class DismissEvent extends SubscriptionEvent {
        public static final DismissEvent instance = new DismissEvent();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof DismissEvent;
        }

        public final int hashCode() {
            // Same constant-hash rule as CloseEvent, with a different fixed value.
            return 1196242919;
        }

        public final String toString() {
            return "Dismiss";
        }
    }

    public static final class ShowNetworkErrorEvent extends SubscriptionEvent {
        public static final ShowNetworkErrorEvent instance = new ShowNetworkErrorEvent();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ShowNetworkErrorEvent;
        }

        public final int hashCode() {
            // Same constant-hash rule, so any two ShowNetworkErrorEvent objects hash alike.
            return -1143372966;
        }

        public final String toString() {
            return "ShowNetworkError";
        }
    }
}

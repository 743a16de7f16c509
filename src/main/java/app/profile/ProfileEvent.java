/*
 * Event type for the profile sheet with a single case, CloseEvent. It is a singleton whose equals
 * accepts any CloseEvent, which matches its constant hashCode, and it prints as "Close".
 */
package app.profile;

public abstract class ProfileEvent {
    public static final class CloseEvent extends ProfileEvent {
        public static final CloseEvent instance = new CloseEvent();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CloseEvent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -288420279;
        }

        public String toString() {
            return "Close";
        }
    }
}

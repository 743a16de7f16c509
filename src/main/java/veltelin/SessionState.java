/*
 * Gives session state a Saved case that is held as one shared instance.
 */
package veltelin;

public abstract class SessionState {

    public static final class Saved extends SessionState {
        public static final SessionState.Saved instance = new SessionState.Saved();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SessionState.Saved)) {
                return false;
            }
            // Any Saved compares equal, matching the constant hash code.
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant, so every Saved hashes alike, as equals requires.
            return -1687128710;
        }

        @Override
        public final String toString() {
            return "Saved";
        }
    }
}

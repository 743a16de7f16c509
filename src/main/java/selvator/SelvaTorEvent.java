/*
 * Events for the dictor info screen; the one case here, CloseEvent, carries no state and is shared
 * through INSTANCE.
 */
package selvator;

public abstract class SelvaTorEvent {

    public static final class CloseEvent extends SelvaTorEvent {
        public static final SelvaTorEvent.CloseEvent INSTANCE = new SelvaTorEvent.CloseEvent();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Every CloseEvent equals every other, which matches the constant hashCode.
            if (!(o instanceof SelvaTorEvent.CloseEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 55397747;
        }

        @Override
        public final String toString() {
            return "Close";
        }
    }
}

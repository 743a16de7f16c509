/*
 * Holds one-off UI actions as subclasses of ActionEvent. NavigateToSelection has no state and is
 * shared through INSTANCE, so equality depends only on the type.
 */
package app.mood;

public abstract class ActionEvent {

    public static final class NavigateToSelection extends ActionEvent {
        public static final NavigateToSelection INSTANCE = new NavigateToSelection();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NavigateToSelection;
        }

        @Override
        public final int hashCode() {
            // A fixed value keeps the hash consistent with equals, which treats every
            // NavigateToSelection as equal.
            return 492458702;
        }

        @Override
        public final String toString() {
            return "NavigateToSelection";
        }
    }
}

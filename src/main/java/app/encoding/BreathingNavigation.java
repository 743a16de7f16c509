/*
 * Base type for breathing navigation events. NavigateToPlayer is the one case defined here: a
 * singleton with no fields.
 */
package app.encoding;

public abstract class BreathingNavigation {

    public static final class NavigateToPlayer extends BreathingNavigation {
        public static final NavigateToPlayer INSTANCE = new NavigateToPlayer();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToPlayer)) {
                return false;
            }
            // Any NavigateToPlayer equals any other, since the type carries no state to compare.
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash keeps hashCode consistent with equals treating all instances as
            // equal.
            return -594134110;
        }

        @Override
        public final String toString() {
            return "NavigateToPlayer";
        }
    }
}

/*
 * Switch outcome type with a singleton ShowSwitchError case whose equality, hash code and name are
 * fixed.
 */
package language;

public abstract class SwitchState {
    public static final class ShowSwitchError extends SwitchState {
        public static final SwitchState.ShowSwitchError INSTANCE = new SwitchState.ShowSwitchError();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any ShowSwitchError equals any other, which keeps equals consistent with the
            // constant hash code.
            if (!(o instanceof SwitchState.ShowSwitchError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1786716030;
        }

        @Override
        public final String toString() {
            return "ShowSwitchError";
        }
    }
}

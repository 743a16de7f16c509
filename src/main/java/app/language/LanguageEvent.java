/*
 * Base type for events sent from the language screen; its only subtype, ShowSwitchError, is a
 * singleton.
 */
package app.language;

public abstract class LanguageEvent {

    public static final class ShowSwitchError extends LanguageEvent {
        public static final ShowSwitchError INSTANCE = new ShowSwitchError();

        /**
         * Equality is by type and hashCode is constant, so any ShowSwitchError instance equals
         * INSTANCE and hashes alike.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSwitchError)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1786716030;
        }

        public final String toString() {
            return "ShowSwitchError";
        }
    }
}

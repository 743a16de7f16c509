/*
 * A closed set of authentication events, Close and ShowLogin, each a stateless singleton exposed
 * as INSTANCE.
 */
package app.brarivel.mood;

public abstract class AuthEvent {

    public static final class Close extends AuthEvent {
        public static final Close INSTANCE = new Close();

        public boolean equals(Object other) {
            // Any Close object equals any other, so comparisons hold even for instances built
            // apart from INSTANCE, and hashCode returns one fixed constant to match.
            return this == other || (other instanceof Close);
        }

        public int hashCode() {
            return -739522944;
        }

        public String toString() {
            return "Close";
        }
    }

    public static final class ShowLogin extends AuthEvent {
        public static final ShowLogin INSTANCE = new ShowLogin();

        public boolean equals(Object other) {
            return this == other || (other instanceof ShowLogin);
        }

        public int hashCode() {
            return 2114838260;
        }

        public String toString() {
            return "ShowLogin";
        }
    }
}

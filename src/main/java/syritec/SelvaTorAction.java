/*
 * Close, the one subtype declared here, is a singleton compared by type: every Close instance
 * equals INSTANCE and shares one fixed hash code.
 */
package syritec;

public abstract class SelvaTorAction {

    public static final class Close extends SelvaTorAction {
        public static final Close INSTANCE = new Close();

        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Close);
        }

        public final int hashCode() {
            return 55397747;
        }

        public final String toString() {
            return "Close";
        }
    }

}

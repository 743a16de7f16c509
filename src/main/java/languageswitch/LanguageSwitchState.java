/*
 * The three value states a language switch can be in: idle, switching to a target language, or
 * failed with a target and the exception that stopped it. Switching and Failed compare targets by
 * reference identity. Failed also compares its errors with equals, so two Failed states match only
 * when their exceptions are equal under equals, which for most exception types means the same
 * instance. Idle is used through one shared instance, and any two Idle objects are equal.
 */
package languageswitch;

public interface LanguageSwitchState {

    final class Failed implements LanguageSwitchState {
        public final Exception error;
        public final Language target;

        public Failed(Language language, Exception exc) {
            this.target = language;
            this.error = exc;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failed)) {
                return false;
            }
            Failed failed = (Failed) obj;
            // Both checks must hold, so the same target failing with a different exception gives a
            // different state.
            return this.target == failed.target && this.error.equals(failed.error);
        }

        @Override
        public final int hashCode() {
            // Combines the two hashes as target hash times 31 plus error hash. This keeps equal
            // states hashing alike, and a null target or error throws a NullPointerException here.
            return (this.target.hashCode() * 31) + this.error.hashCode();
        }

        @Override
        public final String toString() {
            Language language = this.target;
            return "Failed(target=" + ((Object) language) + ", error=" + this.error + ")";
        }
    }

    final class Idle implements LanguageSwitchState {
        public static final Idle INSTANCE = new Idle();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Idle);
        }

        @Override
        public final int hashCode() {
            // A fixed constant is consistent with equals because every Idle object equals every
            // other.
            return -1647983494;
        }

        @Override
        public final String toString() {
            return "Idle";
        }
    }

    final class Switching implements LanguageSwitchState {
        public final Language target;

        public Switching(Language language) {
            this.target = language;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Switching) && this.target == ((Switching) obj).target;
        }

        @Override
        public final int hashCode() {
            // Reuses the target's hash, so equal Switching states hash alike.
            return this.target.hashCode();
        }

        @Override
        public final String toString() {
            Language language = this.target;
            return "Switching(target=" + ((Object) language) + ")";
        }
    }
}

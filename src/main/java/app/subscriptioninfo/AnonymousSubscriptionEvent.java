/*
 * One-shot events of the anonymous subscription screen, each a singleton case. Equality is by
 * type, so any instance of a case equals its shared instance, which matches the constant hash.
 * toString returns the case name.
 */
package app.subscriptioninfo;

public abstract class AnonymousSubscriptionEvent {

    /**
     * In SubscriptionActionLambda this case is sent only after userRepository.isAvailable()
     * returns true.
     */
    public static final class NavigateToAccount extends AnonymousSubscriptionEvent {
        public static final NavigateToAccount instance = new NavigateToAccount();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AnonymousSubscriptionEvent.NavigateToAccount)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -595702048;
        }

        public String toString() {
            return "NavigateToAccount";
        }
    }

    public static final class OpenSubscriptionManagement extends AnonymousSubscriptionEvent {
        public static final OpenSubscriptionManagement instance = new OpenSubscriptionManagement();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AnonymousSubscriptionEvent.OpenSubscriptionManagement)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 858848491;
        }

        public String toString() {
            return "OpenSubscriptionManagement";
        }
    }
}

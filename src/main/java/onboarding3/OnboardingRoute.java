/*
 * Defines the onboarding navigation destinations, each with a route string under the onboarding/
 * prefix. The fixed screens each keep one shared instance built in a static block. QuestionRoute
 * builds its route from an OnboardingQuestion, so there is one destination per question. Fixed
 * screens are equal by class and question routes by question, so any held instance compares
 * correctly against the shared ones.
 */
package onboarding3;

import question.OnboardingQuestion;


public abstract class OnboardingRoute {

    /**
     * The constructor is public, so further instances can exist besides the shared one.
     */
    public static final class AllSubscriptionsRoute extends OnboardingRoute {

        public static final AllSubscriptionsRoute instance;

        static {
            instance = new AllSubscriptionsRoute("onboarding/allSubscriptions");
        }

        public AllSubscriptionsRoute(String str) {
            super(str);
        }

        @Override
        public final String toString() {
            return "AllSubscriptions";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // The route string is never compared, so two instances are equal even if they were
            // built with different routes.
            if (!(object instanceof AllSubscriptionsRoute)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash matches equals, which ignores every field.
            return 911641177;
        }
    }

    public static final class BenefitsRoute extends OnboardingRoute {

        /**
         * The static block below runs at class load, so this field is set before any access even
         * though the block comes last.
         */
        public static final BenefitsRoute instance;

        public BenefitsRoute(String str) {
            super(str);
        }

        @Override
        public final String toString() {
            return "Benefits";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof BenefitsRoute)) {
                // Any BenefitsRoute equals any other, whatever route string it was given.
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The constant keeps the hash consistent with class-only equality.
            return 1658732096;
        }

        static {
            instance = new BenefitsRoute("onboarding/benefits");
        }
    }

    public static final class OnboardingSubscriptionRoute extends OnboardingRoute {

        public static final OnboardingSubscriptionRoute instance;

        public OnboardingSubscriptionRoute(String str) {
            super(str);
        }

        @Override
        public final String toString() {
            return "OnboardingSubscription";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof OnboardingSubscriptionRoute)) {
                // Only the class is checked; the route string plays no part.
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1715045540;
        }

        static {
            // Built once when the class loads; the route uniquely names this screen within the
            // onboarding/ prefix.
            instance = new OnboardingSubscriptionRoute("onboarding/onboardingSubscription");
        }
    }

    public static final class PersonalizationRoute extends OnboardingRoute {

        public static final PersonalizationRoute instance;

        static {
            instance = new PersonalizationRoute("onboarding/personalization");
        }

        public PersonalizationRoute(String str) {
            super(str);
        }

        @Override
        public final String toString() {
            return "Personalization";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PersonalizationRoute)) {
                // As with the other fixed screens, every PersonalizationRoute is equal to every
                // other.
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1984562656;
        }
    }

    public static final class QuestionRoute extends OnboardingRoute {

        public final OnboardingQuestion type;

        /**
         * Calling name() makes a null question fail here. A question whose name() is X gives the
         * route onboarding/question/X.
         */
        public QuestionRoute(OnboardingQuestion onboardingQuestion) {
            super("onboarding/question/" + onboardingQuestion.name());
            this.type = onboardingQuestion;
        }

        @Override
        public final String toString() {
            return "Question(type=" + this.type + ")";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof QuestionRoute)) {
                return false;
            }
            // Two question routes are equal only when they hold the identical question object.
            return this.type == ((QuestionRoute) object).type;
        }

        @Override
        public final int hashCode() {
            // The type cannot be null here, because the constructor already called name() on it.
            return this.type.hashCode();
        }
    }

    public static final class SecretDiscountSubscriptionRoute extends OnboardingRoute {

        public static final SecretDiscountSubscriptionRoute instance;

        static {
            instance = new SecretDiscountSubscriptionRoute("onboarding/secretDiscountSubscription");
        }

        public SecretDiscountSubscriptionRoute(String str) {
            super(str);
        }

        @Override
        public final String toString() {
            return "SecretDiscountSubscription";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SecretDiscountSubscriptionRoute)) {
                // Class alone decides equality; the route string is not compared.
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1876977070;
        }
    }

    public static final class WelcomeRoute extends OnboardingRoute {

        public static final WelcomeRoute instance;

        public WelcomeRoute(String str) {
            super(str);
        }

        @Override
        public final String toString() {
            return "Welcome";
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof WelcomeRoute)) {
                // Any WelcomeRoute matches any other, including ones built with other route
                // strings.
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1232223070;
        }

        static {
            instance = new WelcomeRoute("onboarding/welcome");
        }
    }

    /**
     * Path that names the destination. It is set once by the subclass constructor and never
     * changed.
     */
    public final String route;

    public OnboardingRoute(String str) {
        this.route = str;
    }
}

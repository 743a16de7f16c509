/*
 * Models each onboarding screen as an OnboardingState subclass, and every concrete subclass
 * exposes a shared INSTANCE. Screen states such as carousel, welcome, personalization,
 * notification, subscription and main screen hold no data. QuestionState subclasses hold the
 * OnboardingQuestion they ask. Each concrete subclass is final, defines equality by class alone,
 * returns a fixed hash constant and gives a short name from toString. Two objects of the same
 * subclass are therefore interchangeable in comparisons and as hash keys, whatever question they
 * hold.
 */
package app.onboarding;

import question.OnboardingQuestion;

/**
 * Declares no members itself, so all behaviour lives in the nested subclasses; since each of those
 * is final, an instanceof test on a state picks out exactly one screen.
 */
public abstract class OnboardingState {

    /**
     * Holds no data; the implicit public constructor still allows fresh objects, and each of them
     * equals INSTANCE.
     */
    public static final class CarouselState extends OnboardingState {
        /**
         * Canonical carousel state, created once when the class is initialized.
         */
        public static final CarouselState INSTANCE = new CarouselState();

        @Override
        public final boolean equals(Object other) {
            // Same-reference fast path, taken for example by INSTANCE.equals(INSTANCE).
            if (this == other) {
                return true;
            }
            // Rejects null and every other state type; because the class is final, only
            // CarouselState objects pass.
            if (!(other instanceof CarouselState)) {
                return false;
            }
            // There are no fields to compare, so any two CarouselState objects are equal.
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed constant that keeps hashCode consistent with equals, since all equal objects
            // return the same value.
            return -1369043795;
        }

        @Override
        public final String toString() {
            // Label drops the State suffix of the class name.
            return "Carousel";
        }
    }

    /**
     * Another data-free screen state; new WelcomeScreenState() equals INSTANCE even though it is a
     * distinct object.
     */
    public static final class WelcomeScreenState extends OnboardingState {
        /**
         * Shared welcome-screen state built during class initialization.
         */
        public static final WelcomeScreenState INSTANCE = new WelcomeScreenState();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Fails for null and for CarouselState or any other state, so equals(null) returns
            // false without a separate null check.
            if (!(other instanceof WelcomeScreenState)) {
                return false;
            }
            // Reached for any WelcomeScreenState, whether it is INSTANCE or not.
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash, so HashMap and HashSet treat every WelcomeScreenState as one key.
            return -989129919;
        }

        @Override
        public final String toString() {
            // Prints WelcomeScreen, the class name without its State suffix.
            return "WelcomeScreen";
        }
    }

    // question states

    public abstract static class QuestionState extends OnboardingState {

        /**
         * The question this state stands for; it is final and set only by the constructor, yet no
         * subclass reads it in equals or hashCode.
         */
        public final OnboardingQuestion question;

        /**
         * Accepts any OnboardingQuestion, including null. Nothing checks that the id matches the subclass.
         */
        public QuestionState(OnboardingQuestion question) {
            // Keeps the reference exactly as passed.
            this.question = question;
        }

        /**
         * INSTANCE carries OnboardingQuestion.HAPPINESS_AREA_OF_WORRIES. An instance built with another id
         * still equals INSTANCE, because equals checks only the class.
         */
        public static final class HappinessAreaOfWorriesQuestion extends QuestionState {
            /**
             * Built eagerly during class initialization, so its question stays fixed for as long
             * as the class is loaded.
             */
            public static final HappinessAreaOfWorriesQuestion INSTANCE = new HappinessAreaOfWorriesQuestion(OnboardingQuestion.HAPPINESS_AREA_OF_WORRIES);

            /**
             * Forwards any id unchanged; with a different id the question field differs from
             * INSTANCE.question even though equals reports the two as equal.
             */
            public HappinessAreaOfWorriesQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Null, or any other state including SelfEsteemAreaOfWorriesQuestion and
                // StressAreaOfWorriesQuestion, fails here.
                if (!(other instanceof HappinessAreaOfWorriesQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // new HappinessAreaOfWorriesQuestion(null) and INSTANCE return this same value,
                // matching equals.
                return 468583471;
            }

            @Override
            public final String toString() {
                // Drops the Question suffix, so the state prints as HappinessAreaOfWorries.
                return "HappinessAreaOfWorries";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.HAPPINESS_IMPORTANCE. As with every question state, equality
         * and hash ignore the id.
         */
        public static final class HappinessImportanceQuestion extends QuestionState {
            /**
             * Canonical instance; an equals test against it matches any
             * HappinessImportanceQuestion.
             */
            public static final HappinessImportanceQuestion INSTANCE = new HappinessImportanceQuestion(OnboardingQuestion.HAPPINESS_IMPORTANCE);

            /**
             * Accepts any id and forwards it to the base constructor without checks.
             */
            public HappinessImportanceQuestion(OnboardingQuestion questionId) {super(questionId);};

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // instanceof is false for null, so equals(null) returns false here.
                if (!(other instanceof HappinessImportanceQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Fixed rather than derived from question, which keeps the hash equal for every
                // pair that equals treats as equal.
                return -2135996512;
            }

            @Override
            public final String toString() {
                // Returns the class name minus Question, for example in string concatenation.
                return "HappinessImportance";
            }
        }
        /**
         * INSTANCE carries OnboardingQuestion.HAPPINESS_OFTEN_ENCOUNTERS. Equality is by class alone.
         */
        public static final class HappinessOftenEncountersQuestion extends QuestionState {
            /**
             * Shared state for the often-encounters question, created once per class load.
             */
            public static final HappinessOftenEncountersQuestion INSTANCE = new HappinessOftenEncountersQuestion(OnboardingQuestion.HAPPINESS_OFTEN_ENCOUNTERS);

            /**
             * Stores the given id through QuestionState; nothing ties it to
             * HAPPINESS_OFTEN_ENCOUNTERS.
             */
            public HappinessOftenEncountersQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Every other state type, whichever question it carries, fails this test and is
                // unequal.
                if (!(other instanceof HappinessOftenEncountersQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Constant hash; placing INSTANCE and a second HappinessOftenEncountersQuestion in
                // one HashSet leaves a single entry.
                return -1458114694;
            }

            @Override
            public final String toString() {
                // Label is the class name without the Question suffix.
                return "HappinessOftenEncounters";
            }
        }
        /**
         * INSTANCE carries OnboardingQuestion.AGE. Any SelectAgeQuestion equals INSTANCE regardless of the
         * id it was built with.
         */
        public static final class SelectAgeQuestion extends QuestionState {
            /**
             * Canonical age question; its question field is OnboardingQuestion.AGE.
             */
            public static final SelectAgeQuestion INSTANCE = new SelectAgeQuestion(OnboardingQuestion.AGE);

            /**
             * Example: new SelectAgeQuestion(OnboardingQuestion.GOAL) is allowed, and its question
             * field then holds GOAL.
             */
            public SelectAgeQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Type check alone decides equality, so INSTANCE.equals(new
                // SelectAgeQuestion(OnboardingQuestion.GOAL)) returns true.
                if (!(other instanceof SelectAgeQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Same value for every SelectAgeQuestion, as equals requires.
                return -130870968;
            }

            @Override
            public final String toString() {
                // Prints SelectAge, not the question id AGE.
                return "SelectAge";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.EXERCISE_DURATION. Equality and hash depend only on the
         * class.
         */
        public static final class SelectExerciseDurationQuestion extends QuestionState {
            /**
             * Shared state for the exercise duration question.
             */
            public static final SelectExerciseDurationQuestion INSTANCE = new SelectExerciseDurationQuestion(OnboardingQuestion.EXERCISE_DURATION);

            /**
             * Hands the id to QuestionState, which stores it unvalidated.
             */
            public SelectExerciseDurationQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // SelectExerciseFrequencyQuestion fails here even though its name is similar,
                // because it is a separate final class.
                if (!(other instanceof SelectExerciseDurationQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Hash ignores question; changing it to depend on the id would break the equals
                // contract for instances built with other ids.
                return -62897693;
            }

            @Override
            public final String toString() {
                // The class name without Question.
                return "SelectExerciseDuration";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.EXERCISE_FREQUENCY. Equality and hash depend only on the
         * class.
         */
        public static final class SelectExerciseFrequencyQuestion extends QuestionState {
            /**
             * Shared state for the exercise frequency question.
             */
            public static final SelectExerciseFrequencyQuestion INSTANCE = new SelectExerciseFrequencyQuestion(OnboardingQuestion.EXERCISE_FREQUENCY);

            /**
             * Any id is accepted and stored as given.
             */
            public SelectExerciseFrequencyQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Returns false for null and for every class other than
                // SelectExerciseFrequencyQuestion.
                if (!(other instanceof SelectExerciseFrequencyQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Fixed constant, equal across all instances of this class.
                return -397010195;
            }

            @Override
            public final String toString() {
                // Short label derived from the class name by dropping Question.
                return "SelectExerciseFrequency";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.EXPERIENCE. Equality and hash depend only on the class.
         */
        public static final class SelectExperienceQuestion extends QuestionState {
            /**
             * Canonical experience question built at class initialization.
             */
            public static final SelectExperienceQuestion INSTANCE = new SelectExperienceQuestion(OnboardingQuestion.EXPERIENCE);

            /**
             * Forwards the id without checking it against EXPERIENCE.
             */
            public SelectExperienceQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Only SelectExperienceQuestion objects get past this check; the question fields
                // are never compared.
                if (!(other instanceof SelectExperienceQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Constant hash, so every SelectExperienceQuestion falls in the same hash bucket.
                return -345010943;
            }

            @Override
            public final String toString() {
                // Prints SelectExperience.
                return "SelectExperience";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.GENDER. Equality and hash depend only on the class.
         */
        public static final class SelectGenderQuestion extends QuestionState {
            /**
             * Canonical gender question, carrying GENDER.
             */
            public static final SelectGenderQuestion INSTANCE = new SelectGenderQuestion(OnboardingQuestion.GENDER);

            /**
             * Stores whatever id it is given, null included.
             */
            public SelectGenderQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Different state types are unequal here even when they carry the same question
                // id.
                if (!(other instanceof SelectGenderQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Every SelectGenderQuestion hashes to this one value.
                return 1223592408;
            }

            @Override
            public final String toString() {
                // Label without the Question suffix.
                return "SelectGender";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.GOAL. Equality and hash depend only on the class.
         */
        public static final class SelectGoalQuestion extends QuestionState {
            /**
             * Canonical goal question, carrying GOAL.
             */
            public static final SelectGoalQuestion INSTANCE = new SelectGoalQuestion(OnboardingQuestion.GOAL);

            /**
             * Passes the id through to the inherited final field.
             */
            public SelectGoalQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Null and foreign types return false; a SelectGoalQuestion of any id continues to
                // true.
                if (!(other instanceof SelectGoalQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Fixed per class, so hash lookups keyed by state resolve by class.
                return 238153706;
            }

            @Override
            public final String toString() {
                // Prints SelectGoal.
                return "SelectGoal";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.INFO_PREFERENCES. Equality and hash depend only on the
         * class.
         */
        public static final class SelectInfoPreferencesQuestion extends QuestionState {
            /**
             * Shared state for the information preferences question.
             */
            public static final SelectInfoPreferencesQuestion INSTANCE = new SelectInfoPreferencesQuestion(OnboardingQuestion.INFO_PREFERENCES);

            /**
             * Id is stored as given with no mapping or check.
             */
            public SelectInfoPreferencesQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Exact-class test, since the class is final and cannot be subclassed.
                if (!(other instanceof SelectInfoPreferencesQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Does not read question, so it stays equal for all instances of this class.
                return 645233715;
            }

            @Override
            public final String toString() {
                // Class name minus the Question suffix.
                return "SelectInfoPreferences";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.LANGUAGE. Equality and hash depend only on the class.
         */
        public static final class SelectLanguageQuestion extends QuestionState {
            /**
             * Canonical language question, carrying LANGUAGE.
             */
            public static final SelectLanguageQuestion INSTANCE = new SelectLanguageQuestion(OnboardingQuestion.LANGUAGE);

            /**
             * Any OnboardingQuestion, including null, is accepted.
             */
            public SelectLanguageQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // For example SelectGenderQuestion.INSTANCE fails here, so equals returns false.
                if (!(other instanceof SelectLanguageQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Same constant for every SelectLanguageQuestion, matching equals.
                return -76431185;
            }

            @Override
            public final String toString() {
                // Prints SelectLanguage.
                return "SelectLanguage";
            }

        }

        /**
         * INSTANCE carries OnboardingQuestion.SELF_ESTEEM_AREA_OF_WORRIES. It is distinct from
         * HappinessAreaOfWorriesQuestion and StressAreaOfWorriesQuestion, because equals tests the
         * exact class.
         */
        public static final class SelfEsteemAreaOfWorriesQuestion extends QuestionState {
            /**
             * Shared self-esteem worries state, initialized once.
             */
            public static final SelfEsteemAreaOfWorriesQuestion INSTANCE = new SelfEsteemAreaOfWorriesQuestion(OnboardingQuestion.SELF_ESTEEM_AREA_OF_WORRIES);

            /**
             * Stores the id through QuestionState unchanged.
             */
            public SelfEsteemAreaOfWorriesQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Rejects the Happiness and Stress worry states along with null and every other
                // type.
                if (!(other instanceof SelfEsteemAreaOfWorriesQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Class-level constant; question plays no part in it.
                return -1420113203;
            }

            @Override
            public final String toString() {
                // Label keeps the SelfEsteem prefix so it reads differently from the other worry
                // states.
                return "SelfEsteemAreaOfWorries";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.SELF_ESTEEM_ROLE_MODEL. Equality and hash depend only on the
         * class.
         */
        public static final class SelfEsteemRoleModelQuestion extends QuestionState {
            /**
             * Canonical role-model question state.
             */
            public static final SelfEsteemRoleModelQuestion INSTANCE = new SelfEsteemRoleModelQuestion(OnboardingQuestion.SELF_ESTEEM_ROLE_MODEL);

            /**
             * Forwards the id to the base class.
             */
            public SelfEsteemRoleModelQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Only another SelfEsteemRoleModelQuestion counts as equal.
                if (!(other instanceof SelfEsteemRoleModelQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // One constant for every instance, consistent with class-only equality.
                return 521627461;
            }

            @Override
            public final String toString() {
                // The class name without Question.
                return "SelfEsteemRoleModel";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.SELF_ESTEEM_UNDERMINING_REASON. Equality and hash depend
         * only on the class.
         */
        public static final class SelfEsteemUnderminingReasonQuestion extends QuestionState {
            /**
             * Canonical undermining-reason question state.
             */
            public static final SelfEsteemUnderminingReasonQuestion INSTANCE = new SelfEsteemUnderminingReasonQuestion(OnboardingQuestion.SELF_ESTEEM_UNDERMINING_REASON);

            /**
             * Accepts any id; nothing checks that it matches SELF_ESTEEM_UNDERMINING_REASON.
             */
            public SelfEsteemUnderminingReasonQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Null and every other class fail here and return false.
                if (!(other instanceof SelfEsteemUnderminingReasonQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Fixed hash shared by all instances of this class.
                return -2120471938;
            }

            @Override
            public final String toString() {
                // Prints SelfEsteemUnderminingReason.
                return "SelfEsteemUnderminingReason";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.SLEEP_ANXIETY. Equality and hash depend only on the class.
         */
        public static final class SleepAnxietyQuestion extends QuestionState {
            /**
             * Shared sleep anxiety state built at class initialization.
             */
            public static final SleepAnxietyQuestion INSTANCE = new SleepAnxietyQuestion(OnboardingQuestion.SLEEP_ANXIETY);

            /**
             * Stores the given id unchanged.
             */
            public SleepAnxietyQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // SleepIssuesQuestion and SleepPreparationQuestion fail here despite belonging to
                // the same topic.
                if (!(other instanceof SleepAnxietyQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Constant, so a map keyed by this state holds at most one entry for the class.
                return -1386918608;
            }

            @Override
            public final String toString() {
                // Label without the Question suffix.
                return "SleepAnxiety";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.SLEEP_ISSUES. Equality and hash depend only on the class.
         */
        public static final class SleepIssuesQuestion extends QuestionState {
            /**
             * Canonical sleep issues state.
             */
            public static final SleepIssuesQuestion INSTANCE = new SleepIssuesQuestion(OnboardingQuestion.SLEEP_ISSUES);

            /**
             * Forwards the id to QuestionState with no validation.
             */
            public SleepIssuesQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Exact-type test, since the final class rules out subclasses.
                if (!(other instanceof SleepIssuesQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Same value for every SleepIssuesQuestion.
                return -1058151914;
            }

            @Override
            public final String toString() {
                // Prints SleepIssues.
                return "SleepIssues";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.SLEEP_PREPARATION. Equality and hash depend only on the
         * class.
         */
        public static final class SleepPreparationQuestion extends QuestionState {
            /**
             * Canonical sleep preparation state.
             */
            public static final SleepPreparationQuestion INSTANCE = new SleepPreparationQuestion(OnboardingQuestion.SLEEP_PREPARATION);

            /**
             * Any id is stored as passed.
             */
            public SleepPreparationQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Returns false for null and for every other state.
                if (!(other instanceof SleepPreparationQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Does not depend on question, so hashCode matches equals for all instances.
                return -1022562117;
            }

            @Override
            public final String toString() {
                // The class name minus Question.
                return "SleepPreparation";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.SMOKING_HOW_LONG. Equality and hash depend only on the
         * class.
         */
        public static final class SmokingHowLongQuestion extends QuestionState {
            /**
             * Shared smoking duration state, created once.
             */
            public static final SmokingHowLongQuestion INSTANCE = new SmokingHowLongQuestion(OnboardingQuestion.SMOKING_HOW_LONG);

            /**
             * Stores the id through the base constructor.
             */
            public SmokingHowLongQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Only SmokingHowLongQuestion objects continue to the true result.
                if (!(other instanceof SmokingHowLongQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Fixed per-class hash constant.
                return 283178779;
            }

            @Override
            public final String toString() {
                // Prints SmokingHowLong.
                return "SmokingHowLong";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.SMOKING_QUIT_MOTIVATION. It never equals the alcohol or
         * gambling quit-motivation states, since their classes differ.
         */
        public static final class SmokingQuitMotivationQuestion extends QuestionState {
            /**
             * Canonical smoking quit-motivation state.
             */
            public static final SmokingQuitMotivationQuestion INSTANCE = new SmokingQuitMotivationQuestion(OnboardingQuestion.SMOKING_QUIT_MOTIVATION);

            /**
             * Id is forwarded unchecked.
             */
            public SmokingQuitMotivationQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // AlcoholQuitMotivationQuestion and GamblingQuitMotivationQuestion both fail this
                // test.
                if (!(other instanceof SmokingQuitMotivationQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // All instances share this value, matching equals.
                return -1269295306;
            }

            @Override
            public final String toString() {
                // Label without the Question suffix.
                return "SmokingQuitMotivation";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.SMOKING_URGE_SITUATIONS. Equality and hash depend only on
         * the class.
         */
        public static final class SmokingUrgeSituationsQuestion extends QuestionState {
            /**
             * Canonical smoking urge-situations state.
             */
            public static final SmokingUrgeSituationsQuestion INSTANCE = new SmokingUrgeSituationsQuestion(OnboardingQuestion.SMOKING_URGE_SITUATIONS);

            /**
             * Stores any given id, null included.
             */
            public SmokingUrgeSituationsQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Null and other classes return false here.
                if (!(other instanceof SmokingUrgeSituationsQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Constant hash, independent of question.
                return 1066813889;
            }

            @Override
            public final String toString() {
                // Prints SmokingUrgeSituations.
                return "SmokingUrgeSituations";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.STRESS_AREA_OF_WORRIES. Equality and hash depend only on the
         * class.
         */
        public static final class StressAreaOfWorriesQuestion extends QuestionState {
            /**
             * Shared stress worries state, initialized with the class.
             */
            public static final StressAreaOfWorriesQuestion INSTANCE = new StressAreaOfWorriesQuestion(OnboardingQuestion.STRESS_AREA_OF_WORRIES);

            /**
             * Forwards the id to QuestionState as is.
             */
            public StressAreaOfWorriesQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // HappinessAreaOfWorriesQuestion and SelfEsteemAreaOfWorriesQuestion are rejected
                // here.
                if (!(other instanceof StressAreaOfWorriesQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Same value for every instance of this class.
                return -1871417300;
            }

            @Override
            public final String toString() {
                // Class name minus Question.
                return "StressAreaOfWorries";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.STRESS_CONSEQUENCES. Equality and hash depend only on the
         * class.
         */
        public static final class StressConsequencesQuestion extends QuestionState {
            /**
             * Canonical stress consequences state.
             */
            public static final StressConsequencesQuestion INSTANCE = new StressConsequencesQuestion(OnboardingQuestion.STRESS_CONSEQUENCES);

            /**
             * Any id is accepted and stored.
             */
            public StressConsequencesQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Exact-class check; the question field plays no part.
                if (!(other instanceof StressConsequencesQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Fixed constant consistent with class-only equality.
                return 1674380319;
            }

            @Override
            public final String toString() {
                // Prints StressConsequences.
                return "StressConsequences";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.ALCOHOL_WHAT_TRIGGERS. Equality and hash depend only on the
         * class.
         */
        public static final class AlcoholWhatTriggersQuestion extends QuestionState {
            /**
             * Canonical alcohol triggers state.
             */
            public static final AlcoholWhatTriggersQuestion INSTANCE = new AlcoholWhatTriggersQuestion(OnboardingQuestion.ALCOHOL_WHAT_TRIGGERS);

            /**
             * Stores the given id without checking it.
             */
            public AlcoholWhatTriggersQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Only an AlcoholWhatTriggersQuestion gets past this check.
                if (!(other instanceof AlcoholWhatTriggersQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Constant shared by all instances.
                return 1345466226;
            }

            @Override
            public final String toString() {
                // Label without the Question suffix.
                return "AlcoholWhatTriggers";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.ALCOHOL_QUIT_MOTIVATION. Equality and hash depend only on
         * the class.
         */
        public static final class AlcoholQuitMotivationQuestion extends QuestionState {
            /**
             * Shared alcohol quit-motivation state.
             */
            public static final AlcoholQuitMotivationQuestion INSTANCE = new AlcoholQuitMotivationQuestion(OnboardingQuestion.ALCOHOL_QUIT_MOTIVATION);

            /**
             * Forwards the id to the base class unchanged.
             */
            public AlcoholQuitMotivationQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // The smoking and gambling quit-motivation states are rejected here.
                if (!(other instanceof AlcoholQuitMotivationQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Same hash for every AlcoholQuitMotivationQuestion.
                return -1435433896;
            }

            @Override
            public final String toString() {
                // Prints AlcoholQuitMotivation.
                return "AlcoholQuitMotivation";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.ALCOHOL_WHAT_AFFECTED. Equality and hash depend only on the
         * class.
         */
        public static final class AlcoholWhatAffectedQuestion extends QuestionState {
            /**
             * Canonical alcohol effects state.
             */
            public static final AlcoholWhatAffectedQuestion INSTANCE = new AlcoholWhatAffectedQuestion(OnboardingQuestion.ALCOHOL_WHAT_AFFECTED);

            /**
             * Any id, null included, is stored as given.
             */
            public AlcoholWhatAffectedQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Null and all other state classes return false.
                if (!(other instanceof AlcoholWhatAffectedQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Fixed per class; question is not read.
                return 443858987;
            }

            @Override
            public final String toString() {
                // Class name minus Question.
                return "AlcoholWhatAffected";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.GAMBLING_GAMES. Equality and hash depend only on the class.
         */
        public static final class GamblingGamesQuestion extends QuestionState {
            /**
             * Canonical gambling games state.
             */
            public static final GamblingGamesQuestion INSTANCE = new GamblingGamesQuestion(OnboardingQuestion.GAMBLING_GAMES);

            /**
             * Passes the id through without validation.
             */
            public GamblingGamesQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Only GamblingGamesQuestion objects are equal to this one.
                if (!(other instanceof GamblingGamesQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // One constant for all instances, matching equals.
                return 269552065;
            }

            @Override
            public final String toString() {
                // Prints GamblingGames.
                return "GamblingGames";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.GAMBLING_BIGGEST_BET. Equality and hash depend only on the
         * class.
         */
        public static final class GamblingBiggestBetQuestion extends QuestionState {
            /**
             * Canonical biggest-bet question state.
             */
            public static final GamblingBiggestBetQuestion INSTANCE = new GamblingBiggestBetQuestion(OnboardingQuestion.GAMBLING_BIGGEST_BET);

            /**
             * Stores the given id unchanged.
             */
            public GamblingBiggestBetQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Null and other classes fail here.
                if (!(other instanceof GamblingBiggestBetQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Constant hash, independent of the stored question.
                return -1117517742;
            }

            @Override
            public final String toString() {
                // Label without the Question suffix.
                return "GamblingBiggestBet";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.GAMBLING_QUIT_MOTIVATION. Equality and hash depend only on
         * the class.
         */
        public static final class GamblingQuitMotivationQuestion extends QuestionState {
            /**
             * Shared gambling quit-motivation state.
             */
            public static final GamblingQuitMotivationQuestion INSTANCE = new GamblingQuitMotivationQuestion(OnboardingQuestion.GAMBLING_QUIT_MOTIVATION);

            /**
             * Forwards any id to QuestionState.
             */
            public GamblingQuitMotivationQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // The smoking and alcohol quit-motivation states fail this check.
                if (!(other instanceof GamblingQuitMotivationQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Same value for every instance of this class.
                return -585977019;
            }

            @Override
            public final String toString() {
                // Prints GamblingQuitMotivation.
                return "GamblingQuitMotivation";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.FOCUS_ATTENTION_AREA. Equality and hash depend only on the
         * class.
         */
        public static final class FocusAttentionAreaQuestion extends QuestionState {
            /**
             * Canonical focus attention-area state.
             */
            public static final FocusAttentionAreaQuestion INSTANCE = new FocusAttentionAreaQuestion(OnboardingQuestion.FOCUS_ATTENTION_AREA);

            /**
             * Id stored as given.
             */
            public FocusAttentionAreaQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Only FocusAttentionAreaQuestion objects pass; the other focus states do not.
                if (!(other instanceof FocusAttentionAreaQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Fixed per-class constant.
                return -262087794;
            }

            @Override
            public final String toString() {
                // Class name minus Question.
                return "FocusAttentionArea";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.FOCUS_DEVELOPMENT_WISH. Equality and hash depend only on the
         * class.
         */
        public static final class FocusDevelopmentWishQuestion extends QuestionState {
            /**
             * Canonical focus development-wish state.
             */
            public static final FocusDevelopmentWishQuestion INSTANCE = new FocusDevelopmentWishQuestion(OnboardingQuestion.FOCUS_DEVELOPMENT_WISH);

            /**
             * Forwards the id unchecked.
             */
            public FocusDevelopmentWishQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Null and all other classes return false.
                if (!(other instanceof FocusDevelopmentWishQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Constant across instances, consistent with equals.
                return -908215163;
            }

            @Override
            public final String toString() {
                // Prints FocusDevelopmentWish.
                return "FocusDevelopmentWish";
            }
        }

        /**
         * INSTANCE carries OnboardingQuestion.FOCUS_SKILL_PRIORITY. Equality and hash depend only on the
         * class.
         */
        public static final class FocusSkillPriorityQuestion extends QuestionState {
            /**
             * Canonical focus skill-priority state.
             */
            public static final FocusSkillPriorityQuestion INSTANCE = new FocusSkillPriorityQuestion(OnboardingQuestion.FOCUS_SKILL_PRIORITY);

            /**
             * Any id is accepted and stored.
             */
            public FocusSkillPriorityQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Exact-type test, since the class is final.
                if (!(other instanceof FocusSkillPriorityQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Does not read question, so equal objects hash alike.
                return -967640104;
            }

            @Override
            public final String toString() {
                // Label without the Question suffix.
                return "FocusSkillPriority";
            }
        }
        /**
         * INSTANCE carries OnboardingQuestion.STRESS_TYPE. Equality and hash depend only on the class.
         */
        public static final class StressTypeQuestion extends QuestionState {
            /**
             * Canonical stress type state.
             */
            public static final StressTypeQuestion INSTANCE = new StressTypeQuestion(OnboardingQuestion.STRESS_TYPE);

            /**
             * Stores the id through QuestionState.
             */
            public StressTypeQuestion(OnboardingQuestion questionId) {super(questionId);}

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // StressAreaOfWorriesQuestion and StressConsequencesQuestion fail this check.
                if (!(other instanceof StressTypeQuestion)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Same hash for every StressTypeQuestion.
                return 1220608201;
            }

            @Override
            public final String toString() {
                // Prints StressType.
                return "StressType";
            }
        }
    }

    /**
     * Data-free screen state; it holds no OnboardingQuestion, unlike the question states.
     */
    public static final class PersonalizationState extends OnboardingState {
        /**
         * Shared personalization state created at class initialization.
         */
        public static final PersonalizationState INSTANCE = new PersonalizationState();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Null and every other state return false.
            if (!(other instanceof PersonalizationState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed constant, so all PersonalizationState objects hash alike.
            return 1590659639;
        }

        @Override
        public final String toString() {
            // Class name without the State suffix.
            return "Personalization";
        }
    }

    /**
     * Data-free screen state; any new NotificationState equals INSTANCE.
     */
    public static final class NotificationState extends OnboardingState {
        /**
         * Canonical notification state.
         */
        public static final NotificationState INSTANCE = new NotificationState();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only NotificationState objects pass this final-class check.
            if (!(other instanceof NotificationState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash consistent with class-only equality.
            return 2065941944;
        }

        @Override
        public final String toString() {
            // Prints Notification.
            return "Notification";
        }
    }

    /**
     * Data-free screen state, kept separate from SubscriptionWithDiscountState.
     */
    public static final class SubscriptionState extends OnboardingState {
        /**
         * Canonical subscription state.
         */
        public static final SubscriptionState INSTANCE = new SubscriptionState();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // SubscriptionWithDiscountState fails here because neither class extends the other.
            if (!(other instanceof SubscriptionState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same value for every SubscriptionState.
            return 1811912170;
        }

        @Override
        public final String toString() {
            // Label without the State suffix.
            return "Subscription";
        }
    }

    /**
     * Data-free screen state with a shared INSTANCE.
     */
    public static final class MainScreenState extends OnboardingState {
        /**
         * Canonical main-screen state.
         */
        public static final MainScreenState INSTANCE = new MainScreenState();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Null and other states return false.
            if (!(other instanceof MainScreenState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed constant shared by every MainScreenState.
            return 558026642;
        }

        @Override
        public final String toString() {
            // Prints MainScreen.
            return "MainScreen";
        }
    }

    /**
     * Data-free screen state that never equals SubscriptionState.
     */
    public static final class SubscriptionWithDiscountState extends OnboardingState {
        /**
         * Canonical discounted-subscription state.
         */
        public static final SubscriptionWithDiscountState INSTANCE = new SubscriptionWithDiscountState();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Rejects SubscriptionState and every other class, and returns false for null.
            if (!(other instanceof SubscriptionWithDiscountState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash consistent with class-only equality.
            return 1550827313;
        }

        @Override
        public final String toString() {
            // Class name without the State suffix.
            return "SubscriptionWithDiscount";
        }
    }
}

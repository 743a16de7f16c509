/*
 * Lists the onboarding question kinds, each paired with a fixed string form.
 */
package app.brarivel.ui.onboarding.question.model

/**
 * The serialized value is a separate camelCase string, so renaming a constant does not change it.
 */
enum class OnboardingQuestionType(val serialized: String) {

    GOAL("goal"),
    EXPERIENCE("experience"),
    LANGUAGE("language"),
    GENDER("gender"),
    AGE("age"),
    EXERCISE_FREQUENCY("exerciseFrequency"),
    EXERCISE_DURATION("exerciseDuration"),
    INFO_PREFERENCES("infoPreferences")

}

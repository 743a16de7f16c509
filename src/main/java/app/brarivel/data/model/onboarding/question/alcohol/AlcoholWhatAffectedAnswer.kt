/*
 * Lists the areas alcohol may have affected, pairing each constant with a camel-case string that
 * the answer interface exposes.
 */
package app.brarivel.data.model.onboarding.question.alcohol

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class AlcoholWhatAffectedAnswer(override val camelCase: String) : OnboardingQuestionAnswer {
    SLEEP("sleep"),
    ENERGY("energy"),
    WEIGHT("weight"),
    INCREASED_ANXIETY("increasedAnxiety"),
    HIGH_BLOOD_PRESSURE("highBloodPressure"),
}

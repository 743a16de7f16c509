/*
 * Common contract for onboarding answer enums, each exposing a camel-case identifier string.
 */
package app.brarivel.data.model.onboarding.question

interface OnboardingQuestionAnswer {
    val camelCase: String
}

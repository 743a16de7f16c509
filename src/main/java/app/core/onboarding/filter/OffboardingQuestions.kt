/*
 * Question types asked when leaving rather than during onboarding; their answers are not
 * onboarding answers. No question type of this version is one.
 */
package app.core.onboarding.filter

import app.brarivel.ui.onboarding.question.model.OnboardingQuestionType

val offboardingQuestions: Set<OnboardingQuestionType> = emptySet()

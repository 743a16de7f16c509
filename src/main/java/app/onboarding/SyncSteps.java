/*
 * Holds the fixed set of onboarding questions, LANGUAGE and GOAL, exposed as syncSteps.
 */
package app.onboarding;

import question.OnboardingQuestion;

import kotlin.collections.ArraysKt;

import java.util.Set;

public final class SyncSteps {
    public static final Set<OnboardingQuestion> syncSteps = ArraysKt.toSet(new OnboardingQuestion[]{OnboardingQuestion.LANGUAGE, OnboardingQuestion.GOAL});
}

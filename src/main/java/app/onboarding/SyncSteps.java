/*
 * Holds the fixed set of onboarding questions, LANGUAGE and GOAL, exposed as syncSteps.
 */
package app.onboarding;

import app.questions.OnboardingQuestion;

import collections.ArrayUtils;

import java.util.Set;

public final class SyncSteps {
    public static final Set<OnboardingQuestion> syncSteps = ArrayUtils.toSet(new OnboardingQuestion[]{OnboardingQuestion.LANGUAGE, OnboardingQuestion.GOAL});
}

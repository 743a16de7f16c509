/*
 * A fixed set holding two onboarding steps, LANGUAGE and GOAL.
 */
package app.onboarding.sync;

import collections.SetsKt;

import java.util.Set;

import steps.OnboardingStep;

public final class OnboardingSteps {
    public static final Set<OnboardingStep> steps = SetsKt.setOf(new OnboardingStep[]{OnboardingStep.LANGUAGE, OnboardingStep.GOAL});
}

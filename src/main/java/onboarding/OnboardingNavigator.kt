/*
 * Computes the onboarding step that follows a given one, as a fixed graph of transitions over
 * OnboardingStep. Some edges are static; others branch on a stored completion flag, the stored
 * meditation goal, the isQuasaVia check, and a paywall decision that first waits for the
 * subscription uid to become readable. Callers feed each returned step back in to walk forward
 * until Main, which has no successor.
 */
package onboarding

import app.brarivel.data.model.MeditationGoalAnswer
import onboarding.OnboardingStep.*
import paywall.AccountScreenEvent
import app.content.strapi.StorageDataSource
import app.subscription.AuthUidTracker
import app.subscription.CachedPaymentBranch

internal class OnboardingNavigator(
    private val paywall: AccountScreenEvent,
    private val storageDataSource: StorageDataSource,
    private val permissions: CachedPaymentBranch,
    private val subscriptionSyncState: AuthUidTracker,
) {

    @Suppress("ReturnCount", "NestedBlockDepth")
    suspend fun nextStep(step: OnboardingStep): OnboardingStep {
        val storage = storageDataSource
        return when (step) {
            // Main is terminal: asking for its successor throws IllegalStateException, so callers
            // must stop before passing it.
            OnboardingStep.Main -> error("Can't navigate next. Main is the last step in onboarding!")
            OnboardingStep.Ready -> Main

            OnboardingStep.Skip -> Paywall

            OnboardingStep.Paywall -> Notification
            // Here a true paywall check ends onboarding at Main and a false one goes through
            // Ready, unlike Carousel and Done where true leads to Paywall.
            OnboardingStep.Notification -> {
                if (checkPaywall("Notification")) {
                    Main
                } else {
                    Ready
                }
            }

            OnboardingStep.QuestionRequest.Q1 -> Done
            OnboardingStep.Done -> {
                // If onboarding was already completed, the questionnaire is skipped and the
                // paywall decision comes straight away.
                if (storage.prefs.getBoolean("onboardingCompleted", false)) {
                    if (checkPaywall("WelcomeScreen")) {
                        Paywall
                    } else {
                        Skip
                    }
                } else {
                    // Only the cloud-payments branch asks Q2 and Q3 before the goal question Q4.
                    if (permissions.isQuasaVia()) {
                        QuestionRequest.Q2
                    } else {
                        QuestionRequest.Q4
                    }
                }
            }

            QuestionRequest.Q2 -> QuestionRequest.Q3
            QuestionRequest.Q3 -> QuestionRequest.Q4
            // Each goal opens its own chain of three questions; with no stored goal, the
            // questionnaire is skipped and the flow goes to Paywall.
            QuestionRequest.Q4 -> when (storage.getMeditationGoal()) {
                MeditationGoalAnswer.STRESS -> QuestionRequest.Q18
                MeditationGoalAnswer.SLEEP -> QuestionRequest.Q15
                MeditationGoalAnswer.FOCUS -> QuestionRequest.Q30
                MeditationGoalAnswer.SELF_ESTEEM -> QuestionRequest.Q12
                MeditationGoalAnswer.HAPPINESS -> QuestionRequest.Q9
                MeditationGoalAnswer.ALCOHOL -> QuestionRequest.Q21
                MeditationGoalAnswer.SMOKING -> QuestionRequest.Q24
                MeditationGoalAnswer.GAMBLING -> QuestionRequest.Q27
                null -> Paywall
            }

            QuestionRequest.Q5 -> QuestionRequest.Q6
            QuestionRequest.Q6 -> QuestionRequest.Q7
            QuestionRequest.Q7 -> QuestionRequest.Q8
            // Q5 to Q8 are reached only from the end of a goal chain when isQuasaVia is true,
            // and always finish at Carousel.
            QuestionRequest.Q8 -> Carousel

            OnboardingStep.Carousel -> {
                if (checkPaywall("Carousel")) {
                    Paywall
                } else {
                    Skip
                }
            }

            // The chains below are independent; the third step of each makes the same split into
            // Q5 or Carousel.
            QuestionRequest.Q30 -> QuestionRequest.Q31
            QuestionRequest.Q31 -> QuestionRequest.Q32
            QuestionRequest.Q32 -> if (permissions.isQuasaVia()) QuestionRequest.Q5 else Carousel

            QuestionRequest.Q9 -> QuestionRequest.Q10
            QuestionRequest.Q10 -> QuestionRequest.Q11
            QuestionRequest.Q11 -> if (permissions.isQuasaVia()) QuestionRequest.Q5 else Carousel

            QuestionRequest.Q12 -> QuestionRequest.Q13
            QuestionRequest.Q13 -> QuestionRequest.Q14
            QuestionRequest.Q14 -> if (permissions.isQuasaVia()) QuestionRequest.Q5 else Carousel

            QuestionRequest.Q15 -> QuestionRequest.Q16
            QuestionRequest.Q16 -> QuestionRequest.Q17
            QuestionRequest.Q17 -> if (permissions.isQuasaVia()) QuestionRequest.Q5 else Carousel

            QuestionRequest.Q18 -> QuestionRequest.Q19
            QuestionRequest.Q19 -> QuestionRequest.Q20
            QuestionRequest.Q20 -> if (permissions.isQuasaVia()) QuestionRequest.Q5 else Carousel

            QuestionRequest.Q21 -> QuestionRequest.Q22
            QuestionRequest.Q22 -> QuestionRequest.Q23
            QuestionRequest.Q23 -> if (permissions.isQuasaVia()) QuestionRequest.Q5 else Carousel

            QuestionRequest.Q24 -> QuestionRequest.Q25
            QuestionRequest.Q25 -> QuestionRequest.Q26
            QuestionRequest.Q26 -> if (permissions.isQuasaVia()) QuestionRequest.Q5 else Carousel

            QuestionRequest.Q27 -> QuestionRequest.Q28
            QuestionRequest.Q28 -> QuestionRequest.Q29
            QuestionRequest.Q29 -> if (permissions.isQuasaVia()) QuestionRequest.Q5 else Carousel
        }
    }

    // Shows the paywall by default when the subscription state is not ready within 5 seconds.
    private suspend fun checkPaywall(name: String): Boolean {
        return when {
            // paywall.isEnabled() is consulted only after the uid check succeeds, so a false from
            // it is the only way for callers to take their non-paywall branch.
            subscriptionSyncState.checkUidReadable(5_000) -> paywall.isEnabled()
            else -> {
                true
            }
        }
    }
}

/*
 * Computes the onboarding step that follows a given one, as a fixed graph of transitions over
 * OnboardingState. Some edges are static; others branch on a stored completion flag, the stored
 * meditation goal, the isQuasaVia check, and a paywall decision that first waits for the
 * subscription uid to become readable. Callers feed each returned step back in to walk forward
 * until Main, which has no successor.
 */
package onboarding

import app.brarivel.data.model.MeditationGoalAnswer
import app.onboarding.OnboardingState
import app.onboarding.OnboardingState.CarouselState.INSTANCE as Carousel
import app.onboarding.OnboardingState.MainScreenState.INSTANCE as Main
import app.onboarding.OnboardingState.NotificationState.INSTANCE as Notification
import app.onboarding.OnboardingState.PersonalizationState.INSTANCE as Paywall
import app.onboarding.OnboardingState.QuestionState.AlcoholQuitMotivationQuestion.INSTANCE as Q23
import app.onboarding.OnboardingState.QuestionState.AlcoholWhatAffectedQuestion.INSTANCE as Q22
import app.onboarding.OnboardingState.QuestionState.AlcoholWhatTriggersQuestion.INSTANCE as Q21
import app.onboarding.OnboardingState.QuestionState.FocusAttentionAreaQuestion.INSTANCE as Q31
import app.onboarding.OnboardingState.QuestionState.FocusDevelopmentWishQuestion.INSTANCE as Q30
import app.onboarding.OnboardingState.QuestionState.FocusSkillPriorityQuestion.INSTANCE as Q32
import app.onboarding.OnboardingState.QuestionState.GamblingBiggestBetQuestion.INSTANCE as Q28
import app.onboarding.OnboardingState.QuestionState.GamblingGamesQuestion.INSTANCE as Q27
import app.onboarding.OnboardingState.QuestionState.GamblingQuitMotivationQuestion.INSTANCE as Q29
import app.onboarding.OnboardingState.QuestionState.HappinessAreaOfWorriesQuestion.INSTANCE as Q9
import app.onboarding.OnboardingState.QuestionState.HappinessImportanceQuestion.INSTANCE as Q11
import app.onboarding.OnboardingState.QuestionState.HappinessOftenEncountersQuestion.INSTANCE as Q10
import app.onboarding.OnboardingState.QuestionState.SelectAgeQuestion.INSTANCE as Q3
import app.onboarding.OnboardingState.QuestionState.SelectExerciseDurationQuestion.INSTANCE as Q7
import app.onboarding.OnboardingState.QuestionState.SelectExerciseFrequencyQuestion.INSTANCE as Q6
import app.onboarding.OnboardingState.QuestionState.SelectExperienceQuestion.INSTANCE as Q5
import app.onboarding.OnboardingState.QuestionState.SelectGenderQuestion.INSTANCE as Q2
import app.onboarding.OnboardingState.QuestionState.SelectGoalQuestion.INSTANCE as Q4
import app.onboarding.OnboardingState.QuestionState.SelectInfoPreferencesQuestion.INSTANCE as Q8
import app.onboarding.OnboardingState.QuestionState.SelectLanguageQuestion.INSTANCE as Q1
import app.onboarding.OnboardingState.QuestionState.SelfEsteemAreaOfWorriesQuestion.INSTANCE as Q12
import app.onboarding.OnboardingState.QuestionState.SelfEsteemRoleModelQuestion.INSTANCE as Q13
import app.onboarding.OnboardingState.QuestionState.SelfEsteemUnderminingReasonQuestion.INSTANCE as Q14
import app.onboarding.OnboardingState.QuestionState.SleepAnxietyQuestion.INSTANCE as Q16
import app.onboarding.OnboardingState.QuestionState.SleepIssuesQuestion.INSTANCE as Q15
import app.onboarding.OnboardingState.QuestionState.SleepPreparationQuestion.INSTANCE as Q17
import app.onboarding.OnboardingState.QuestionState.SmokingHowLongQuestion.INSTANCE as Q24
import app.onboarding.OnboardingState.QuestionState.SmokingQuitMotivationQuestion.INSTANCE as Q26
import app.onboarding.OnboardingState.QuestionState.SmokingUrgeSituationsQuestion.INSTANCE as Q25
import app.onboarding.OnboardingState.QuestionState.StressAreaOfWorriesQuestion.INSTANCE as Q19
import app.onboarding.OnboardingState.QuestionState.StressConsequencesQuestion.INSTANCE as Q20
import app.onboarding.OnboardingState.QuestionState.StressTypeQuestion.INSTANCE as Q18
import app.onboarding.OnboardingState.SubscriptionState.INSTANCE as Skip
import app.onboarding.OnboardingState.SubscriptionWithDiscountState.INSTANCE as Ready
import app.onboarding.OnboardingState.WelcomeScreenState.INSTANCE as Done
import app.content.strapi.StorageDataSource
import app.subscription.AuthUidTracker
import app.subscription.CachedPaymentBranch
import subscription.HasSubscriptionFlow

class OnboardingNavigator(
    private val paywall: HasSubscriptionFlow,
    private val storageDataSource: StorageDataSource,
    private val permissions: CachedPaymentBranch,
    private val subscriptionSyncState: AuthUidTracker,
) {

    @Suppress("ReturnCount", "NestedBlockDepth")
    suspend fun nextStep(step: OnboardingState): OnboardingState {
        val storage = storageDataSource
        return when (step) {
            Ready -> Main

            Skip -> Paywall

            Paywall -> Notification
            // Here a true paywall check ends onboarding at Main and a false one goes through
            // Ready, unlike Carousel and Done where true leads to Paywall.
            Notification -> {
                if (checkPaywall("Notification")) {
                    Main
                } else {
                    Ready
                }
            }

            Q1 -> Done
            Done -> {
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
                        Q2
                    } else {
                        Q4
                    }
                }
            }

            Q2 -> Q3
            Q3 -> Q4
            // Each goal opens its own chain of three questions; with no stored goal, the
            // questionnaire is skipped and the flow goes to Paywall.
            Q4 -> when (storage.getMeditationGoal()) {
                MeditationGoalAnswer.STRESS -> Q18
                MeditationGoalAnswer.SLEEP -> Q15
                MeditationGoalAnswer.FOCUS -> Q30
                MeditationGoalAnswer.SELF_ESTEEM -> Q12
                MeditationGoalAnswer.HAPPINESS -> Q9
                MeditationGoalAnswer.ALCOHOL -> Q21
                MeditationGoalAnswer.SMOKING -> Q24
                MeditationGoalAnswer.GAMBLING -> Q27
                null -> Paywall
            }

            Q5 -> Q6
            Q6 -> Q7
            Q7 -> Q8
            // Q5 to Q8 are reached only from the end of a goal chain when isQuasaVia is true,
            // and always finish at Carousel.
            Q8 -> Carousel

            Carousel -> {
                if (checkPaywall("Carousel")) {
                    Paywall
                } else {
                    Skip
                }
            }

            // The chains below are independent; the third step of each makes the same split into
            // Q5 or Carousel.
            Q30 -> Q31
            Q31 -> Q32
            Q32 -> if (permissions.isQuasaVia()) Q5 else Carousel

            Q9 -> Q10
            Q10 -> Q11
            Q11 -> if (permissions.isQuasaVia()) Q5 else Carousel

            Q12 -> Q13
            Q13 -> Q14
            Q14 -> if (permissions.isQuasaVia()) Q5 else Carousel

            Q15 -> Q16
            Q16 -> Q17
            Q17 -> if (permissions.isQuasaVia()) Q5 else Carousel

            Q18 -> Q19
            Q19 -> Q20
            Q20 -> if (permissions.isQuasaVia()) Q5 else Carousel

            Q21 -> Q22
            Q22 -> Q23
            Q23 -> if (permissions.isQuasaVia()) Q5 else Carousel

            Q24 -> Q25
            Q25 -> Q26
            Q26 -> if (permissions.isQuasaVia()) Q5 else Carousel

            Q27 -> Q28
            Q28 -> Q29
            Q29 -> if (permissions.isQuasaVia()) Q5 else Carousel
            // Main (the only state left) is terminal: asking for its successor throws IllegalStateException, so callers
            // must stop before passing it.
            else -> error("Can't navigate next. Main is the last step in onboarding!")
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

/*
 * Maps each onboarding state to the state shown after it, choosing among branches by reading a
 * stored completion flag, the stored meditation goal, the hasQuasaViaSubscription check and the
 * subscription sync result. A caller passes the current state to nextStep and gets the following
 * one back. The class holds only read-only references, so each answer depends only on what those
 * sources report at call time. Each goal branch asks three questions, then either runs the four
 * experience questions or goes straight to CarouselState. Every path ends through
 * PersonalizationState and NotificationState at MainScreenState.
 */
package app.onboarding

import app.content.strapi.StorageDataSource
import app.draw.PaywallRepository
import app.brarivel.data.model.MeditationGoalAnswer
import app.onboarding.OnboardingState.*
import app.onboarding.OnboardingState.Question.*
import app.subscription.update.QuasaViaChecker
import app.subscription.update.SubscriptionSyncState

class OnboardingNavigator(
    private val paywallRepository: PaywallRepository,
    private val onboardingStorage: StorageDataSource,
    private val stepSource: QuasaViaChecker,
    private val subscriptionSyncState: SubscriptionSyncState
) {

    /**
     * The when has no else branch, so adding a state to OnboardingState stops this from compiling
     * until it gets a transition here. Branches that call checkPaywall may suspend while the
     * subscription sync is awaited.
     */
    suspend fun nextStep(current: OnboardingState): OnboardingState {
        return when (current) {
            SelectLanguageQuestion -> WelcomeScreenState
            WelcomeScreenState -> {
                // A missing flag reads as false, so a first run takes the question path. A
                // returning user skips every question and goes to PersonalizationState, passing
                // through SubscriptionState only when checkPaywall returns false.
                if (onboardingStorage.preferences.getBoolean("onboardingCompleted", false)) {
                    if (checkPaywall("WelcomeScreen")) {
                        PersonalizationState
                    } else {
                        SubscriptionState
                    }
                } else {
                    // When this check is true, gender and age are asked before the goal question.
                    // Otherwise the flow starts directly at the goal.
                    if (stepSource.hasQuasaViaSubscription()) {
                        SelectGenderQuestion
                    } else {
                        SelectGoalQuestion
                    }
                }
            }

            SelectGenderQuestion -> SelectAgeQuestion
            SelectAgeQuestion -> SelectGoalQuestion

            // Each goal opens its own three-question branch. A null goal skips the questions,
            // carousel and SubscriptionState entirely and jumps to PersonalizationState.
            SelectGoalQuestion -> when (onboardingStorage.meditationGoal) {
                MeditationGoalAnswer.STRESS -> StressTypeQuestion
                MeditationGoalAnswer.SLEEP -> SleepIssuesQuestion
                MeditationGoalAnswer.FOCUS -> FocusDevelopmentWishQuestion
                MeditationGoalAnswer.SELF_ESTEEM -> SelfEsteemAreaOfWorriesQuestion
                MeditationGoalAnswer.HAPPINESS -> HappinessAreaOfWorriesQuestion
                MeditationGoalAnswer.ALCOHOL -> AlcoholWhatTriggersQuestion
                MeditationGoalAnswer.SMOKING -> SmokingHowLongQuestion
                MeditationGoalAnswer.GAMBLING -> GamblingGamesQuestion
                null -> PersonalizationState
            }

            StressTypeQuestion -> StressAreaOfWorriesQuestion
            StressAreaOfWorriesQuestion -> StressConsequencesQuestion
            // All eight goal branches end with this same choice. The check is made again here
            // rather than reusing the answer from WelcomeScreenState, so a change in between
            // changes the route. True adds the four experience questions before the carousel.
            StressConsequencesQuestion -> {
                if (stepSource.hasQuasaViaSubscription()) {
                    SelectExperienceQuestion
                } else {
                    CarouselState
                }
            }

            SleepIssuesQuestion -> SleepAnxietyQuestion
            SleepAnxietyQuestion -> SleepPreparationQuestion
            SleepPreparationQuestion -> {
                if (stepSource.hasQuasaViaSubscription()) {
                    SelectExperienceQuestion
                } else {
                    CarouselState
                }
            }

            FocusDevelopmentWishQuestion -> FocusAttentionAreaQuestion
            FocusAttentionAreaQuestion -> FocusSkillPriorityQuestion
            FocusSkillPriorityQuestion -> {
                if (stepSource.hasQuasaViaSubscription()) {
                    SelectExperienceQuestion
                } else {
                    CarouselState
                }
            }

            SelfEsteemAreaOfWorriesQuestion -> SelfEsteemRoleModelQuestion
            SelfEsteemRoleModelQuestion -> SelfEsteemUnderminingReasonQuestion
            SelfEsteemUnderminingReasonQuestion -> {
                if (stepSource.hasQuasaViaSubscription()) {
                    SelectExperienceQuestion
                } else {
                    CarouselState
                }
            }

            HappinessAreaOfWorriesQuestion -> HappinessOftenEncountersQuestion
            HappinessOftenEncountersQuestion -> HappinessImportanceQuestion
            HappinessImportanceQuestion -> {
                if (stepSource.hasQuasaViaSubscription()) {
                    SelectExperienceQuestion
                } else {
                    CarouselState
                }
            }

            AlcoholWhatTriggersQuestion -> AlcoholWhatAffectedQuestion
            AlcoholWhatAffectedQuestion -> AlcoholQuitMotivationQuestion
            AlcoholQuitMotivationQuestion -> {
                if (stepSource.hasQuasaViaSubscription()) {
                    SelectExperienceQuestion
                } else {
                    CarouselState
                }
            }

            SmokingHowLongQuestion -> SmokingUrgeSituationsQuestion
            SmokingUrgeSituationsQuestion -> SmokingQuitMotivationQuestion
            SmokingQuitMotivationQuestion -> {
                if (stepSource.hasQuasaViaSubscription()) {
                    SelectExperienceQuestion
                } else {
                    CarouselState
                }
            }

            GamblingGamesQuestion -> GamblingBiggestBetQuestion
            GamblingBiggestBetQuestion -> GamblingQuitMotivationQuestion
            GamblingQuitMotivationQuestion -> {
                if (stepSource.hasQuasaViaSubscription()) {
                    SelectExperienceQuestion
                } else {
                    CarouselState
                }
            }

            // When checkPaywall returns true, SubscriptionState is skipped. When it returns false,
            // SubscriptionState is shown and then leads to PersonalizationState, so both outcomes
            // reach PersonalizationState.
            CarouselState -> {
                if (checkPaywall("Carousel")) {
                    PersonalizationState
                } else {
                    SubscriptionState
                }
            }

            SubscriptionWithDiscountState -> MainScreenState
            // MainScreenState is terminal, so callers must stop advancing once they reach it
            // instead of asking for a further step.
            MainScreenState -> throw IllegalStateException("Can't navigate next. Main is the last step in onboarding!")

            SelectExperienceQuestion -> SelectExerciseFrequencyQuestion
            SelectExerciseFrequencyQuestion -> SelectExerciseDurationQuestion
            SelectExerciseDurationQuestion -> SelectInfoPreferencesQuestion
            // The experience questions always lead to CarouselState, which is where the paywall
            // check then decides whether SubscriptionState is shown.
            SelectInfoPreferencesQuestion -> CarouselState

            SubscriptionState -> PersonalizationState
            PersonalizationState -> NotificationState

            // True goes straight to MainScreenState. False first shows
            // SubscriptionWithDiscountState, whose only successor is MainScreenState.
            NotificationState -> {
                if (checkPaywall("Notification")) {
                    MainScreenState
                } else {
                    SubscriptionWithDiscountState
                }
            }
        }
    }

    // Counts as passed when the subscription state isn't fetched within the timeout
    private suspend fun checkPaywall(source: String): Boolean {
        // The repository is consulted only after the sync reports fetched within the 5000 limit,
        // and its Boolean is returned unchanged as the result.
        val fetched = subscriptionSyncState.awaitFetched(5000L)
        if (!fetched) return true
        val paywallFeatures = paywallRepository.isPaywallNeeded()
        return paywallFeatures
    }
}

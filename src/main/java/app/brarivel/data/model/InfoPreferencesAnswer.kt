/*
 * Onboarding answers naming the kinds of content a user wants. Each is tied to the camelCase key
 * required by OnboardingQuestionAnswer; for example, MOOD_TRACKER gives moodTracker.
 */
package app.brarivel.data.model

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class InfoPreferencesAnswer(
    override val camelCase: String
) : OnboardingQuestionAnswer {
    MEDITATIONS(camelCase = "meditations"),
    BEDTIME_STORIES(camelCase = "bedtimeStories"),
    MUSIC_AND_SOUNDSCAPES(camelCase = "musicAndSoundscapes"),
    BREATHING(camelCase = "breathing"),
    MOOD_TRACKER(camelCase = "moodTracker")
}

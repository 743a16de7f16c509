package app.brarivel.data.model

/**
 * What a finished session belonged to when its conclusion screen is shown.
 */
enum class ConclusionFrom(val text: String) {
    MEDITATION_SET("meditationSet"),
    SLEEP_STORY("sleepStory"),
    ONBOARDING("onboarding"),
}

/*
 * Enumerates the two personalization events, NEXT_CAROUSEL and FADE_OUT.
 */
package app.brarivel.ui.onboarding.personalization.model

enum class PersonalizationEvent {
    NEXT_CAROUSEL, FADE_OUT
}

/*
 * The two carousel variants; the view model reads one from saved state and defaults to ONBOARDING.
 */
package app.brarivel.ui.onboarding.carousel

enum class OnboardingCarouselType { ONBOARDING, MOOD }

/*
 * Wraps one image string, the only data a sliding card carries.
 */
package app.brarivel.ui.onboarding.personalization.model

data class SlidingCardItem(val image: String)

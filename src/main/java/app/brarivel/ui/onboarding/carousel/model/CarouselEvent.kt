/*
 * Lists three carousel events, each naming a step that comes next.
 */
package app.brarivel.ui.onboarding.carousel.model

enum class CarouselEvent {
    NEXT_SUBSCRIPTION, NEXT_REMINDERS, NEXT_SAVE_MOOD
}

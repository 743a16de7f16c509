/*
 * Describes one carousel page by three Int values for title, description and image.
 */
package app.brarivel.ui.onboarding.carousel.model

data class CarouselPage(
    val title: Int,
    val description: Int,
    val image: Int,
)

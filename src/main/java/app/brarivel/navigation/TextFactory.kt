/*
 * Builds the UiText of a card's plain title and subtitle strings.
 */
package app.brarivel.navigation

object TextFactory {
    fun label(text: String): UiText = UiText.LabelText(text)

    fun smallLabel(text: String?): UiText? = text?.let { UiText.LabelText(it) }
}

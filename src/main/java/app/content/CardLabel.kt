/*
 * The label a content card can show: one of three fixed states, or date text.
 */
package app.content

import app.brarivel.navigation.UiText

sealed class CardLabel {
    data object New : CardLabel()
    data object SeenNew : CardLabel()
    data object ComingSoon : CardLabel()
    data class Date(val text: UiText.LabelText) : CardLabel()
}

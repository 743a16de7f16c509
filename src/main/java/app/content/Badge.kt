/*
 * Optional icon and text shown as a badge on a content card.
 */
package app.content

import app.brarivel.navigation.UiText

data class Badge(
    val icon: BadgeIcon? = null,
    val text: UiText? = null,
)

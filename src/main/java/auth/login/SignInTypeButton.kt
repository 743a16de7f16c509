/*
 * Describes one selectable sign-in type option with its title and selection flag.
 */
package auth.login

import app.brarivel.navigation.UiText

data class SignInTypeButton(
    val type: SignInType,
    val title: UiText,
    val isSelected: Boolean
)

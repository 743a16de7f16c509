/*
 * Throwable holding ready-made UiText, which AuthErrorMapper returns unchanged.
 */
package app.auth.errors

import app.brarivel.navigation.UiText

open class UiTextException(
    open val text: UiText
) : Throwable()

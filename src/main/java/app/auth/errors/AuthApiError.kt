/*
 * The sign-in errors that carry their own text for the screen (UiTextException): the login view
 * model reads it as reason(), authError() or toUiText(), and branches on the kind (an email that
 * is taken switches the form to its "exists" state, a wrong password to its "wrong password" one).
 */
package app.auth.errors

import app.brarivel.navigation.UiText

open class AuthApiError(text: UiText) : UiTextException(text) {
    fun reason(): UiText = text

    fun authError(): UiText = text

    fun toUiText(): UiText = text
}

/** The email is not registered, or another message the step chose. */
class AuthErrorWithMessage(text: UiText) : AuthApiError(text)

/** The email (or credential) already belongs to another account. */
class EmailUnavailableError(text: UiText) : AuthApiError(text)

typealias EmailAlreadyInUseError = EmailUnavailableError

/** The password does not match the account. */
class InvalidPasswordError(text: UiText) : AuthApiError(text)

/** A phone sign-in for a number no user has. */
class UserExistsError(text: UiText) : AuthApiError(text)

typealias InvalidCredentialError = InvalidPasswordError

/** A failed login step's text and the error behind it. */
class AuthFailure(uiText: UiText, val causeException: Throwable) : AuthApiError(uiText) {
    override val cause: Throwable get() = causeException
}

/** The server-side merge of the anonymous account's data failed (logged; the sign-in stands). */
class MergeAnonymousUserException(message: String, cause: Throwable) : Exception(message, cause)

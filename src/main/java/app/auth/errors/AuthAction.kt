/*
 * The sign-in step a failure happened at, as the login failure reporter records it (login_step).
 */
package app.auth.errors

import java.util.Locale

enum class AuthAction {
    COMPLETE_SIGN_IN,
    CREATE_USER,
    SIGN_IN_WITH_CREDENTIAL,
    USER_EXISTS;

    val key: String get() = name.lowercase(Locale.ROOT)
}

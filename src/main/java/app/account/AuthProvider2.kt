/*
 * Closed set of sign-in providers; Apple carries a language, Phone a number and an optional resend
 * token.
 */
package app.account

import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken

sealed class AuthProvider2 {
    data object Google : AuthProvider2()
    data object Facebook : AuthProvider2()
    data class Apple(val language: String) : AuthProvider2()
    data class Phone(val phoneNumber: String, val token: ForceResendingToken?) : AuthProvider2()
}

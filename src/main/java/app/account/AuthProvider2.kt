/*
 * Closed set of sign-in providers; Apple carries a language, Phone a number and an optional resend
 * token.
 */
package app.account

import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken

sealed class AuthProvider2 {
    data object GoogleAuth : AuthProvider2()
    data object FacebookAuth : AuthProvider2()
    data class AppleAuth(val language: String) : AuthProvider2()
    data class PhoneAuth(val phoneNumber: String, val token: ForceResendingToken?) : AuthProvider2()
}

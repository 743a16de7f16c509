/*
 * Names the provider to re-authenticate with. Facebook and Google carry no data, Apple carries a
 * language, and Phone carries a number with an optional resend token.
 */
package app.account.edit

import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken

sealed class SocialProvider {
    data object Facebook : SocialProvider()
    data object Google : SocialProvider()
    data class Apple(val language: String) : SocialProvider()
    data class Phone(val phoneNumber: String, val token: ForceResendingToken?) : SocialProvider()
}

// Stand-in for Google Identity's Credential Manager types (googleid), used with the Credential
// Manager stand-in: the "Sign in with Google" option and the Google ID token credential it returns.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CredentialOption
import androidx.credentials.CustomCredential

/**
 * The request bundle stays empty here, while the library's option stores the client id, nonce and
 * domain filter in it.
 */
class GetSignInWithGoogleOption(
    val serverClientId: String,
    val hostedDomainFilter: String? = null,
    val nonce: String? = null,
) : CredentialOption(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, Bundle()) {
    class Builder(private val serverClientId: String) {
        private var nonce: String? = null
        private var hostedDomainFilter: String? = null

        fun setNonce(nonce: String?): Builder = apply { this.nonce = nonce }

        fun setHostedDomainFilter(filter: String?): Builder = apply { hostedDomainFilter = filter }

        fun build(): GetSignInWithGoogleOption = GetSignInWithGoogleOption(serverClientId, hostedDomainFilter, nonce)
    }
}

/**
 * Only the id, ID token and display name are carried, while the library's credential also has
 * names, a picture and a phone number.
 */
class GoogleIdTokenCredential(val id: String, val idToken: String, val displayName: String?) :
    CustomCredential(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, Bundle().apply {
        putString(KEY_ID, id)
        putString(KEY_ID_TOKEN, idToken)
        putString(KEY_DISPLAY_NAME, displayName)
    }) {
    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        private const val KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
        private const val KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"
        private const val KEY_DISPLAY_NAME = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"

        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenCredential {
            val id = data.getString(KEY_ID)
            val idToken = data.getString(KEY_ID_TOKEN)
            if (id == null || idToken == null) throw GoogleIdTokenParsingException(IllegalArgumentException("Not a Google ID token credential"))
            return GoogleIdTokenCredential(id, idToken, data.getString(KEY_DISPLAY_NAME))
        }
    }
}

class GoogleIdTokenParsingException(cause: Throwable?) : Exception(cause)

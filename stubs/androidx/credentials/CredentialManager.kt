// Stand-in for Jetpack Credential Manager (androidx.credentials): the real library hands requests
// to Android 14's credential service, which the host (Robolectric) has with no provider in it, so
// requests never end. Here "Sign in with Google" options are answered with the device's local
// Google account (GoogleSignIn.deviceAccount()); other requests find no credential.
package androidx.credentials

import android.content.Context
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    suspend fun clearCredentialState(request: ClearCredentialStateRequest)

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialManager = LocalCredentialManager
    }
}

private object LocalCredentialManager : CredentialManager {
    override suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        val option = request.credentialOptions.filterIsInstance<GetSignInWithGoogleOption>().firstOrNull()
            ?: throw NoCredentialException("No credentials available")
        val account = GoogleSignIn.deviceAccount()
        return GetCredentialResponse(
            GoogleIdTokenCredential(account.email, account.idToken(option.serverClientId, option.nonce), account.displayName)
        )
    }

    /** No credential state is kept between requests, so there is nothing to clear. */
    override suspend fun clearCredentialState(request: ClearCredentialStateRequest) {}
}

class GetCredentialRequest(val credentialOptions: List<CredentialOption>) {
    class Builder {
        private val options = mutableListOf<CredentialOption>()

        fun addCredentialOption(option: CredentialOption): Builder = apply { options += option }

        fun build(): GetCredentialRequest = GetCredentialRequest(options.toList())
    }
}

class GetCredentialResponse(val credential: Credential)

class ClearCredentialStateRequest

abstract class CredentialOption(val type: String, val requestData: android.os.Bundle)

abstract class Credential(val type: String, val data: android.os.Bundle)

open class CustomCredential(type: String, data: android.os.Bundle) : Credential(type, data)

/*
 * Runs third-party sign-in flows for an account screen and reports their outcomes through one
 * callback as SignInResult values. Google uses Credential Manager, and Facebook uses an
 * activity-result launcher registered when the object is built. Phone numbers use Firebase phone
 * verification, and Apple uses a Firebase OAuth provider flow. Firebase tasks, including pending
 * ones, all pass through handleAuthResult, which maps success, cancellation, collisions and
 * errors. Instances come from rememberLauncher during composition.
 */
package account.screen

import android.util.Base64
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.tasks.Task
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWebException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.coroutines.tasks.await
import app.theme.findFragmentActivity
import java.security.SecureRandom
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class SocialSignInLauncher private constructor(
    registry: ActivityResultRegistry,
    private val activity: FragmentActivity,
    val callback: (SignInResult) -> Unit,
) {
    /**
     * Credential Manager is created on the first Google request and then reused.
     */
    private val lazyState = lazy {
        CredentialManager.create(activity)
    }

    /**
     * Registration happens during construction under the fixed key facebook_reauth. The contract
     * is built around the same CallbackManager that is registered with LoginManager.
     */
    private val facebookLauncher: ActivityResultLauncher<Collection<String>> =
        run {
            val callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().registerCallback(callbackManager, FacebookLoginCallback(this))
            registry.register(
                "facebook_reauth",
                LoginManager.getInstance().FacebookLoginActivityResultContract(callbackManager),
                FacebookLoginResultCallback(this),
            )
        }

    // Set once the Facebook login has been launched; further requests are ignored while it is set.
    var facebookRequested = false

    /**
     * The facebookRequested flag lets repeated calls launch at most one login.
     */
    fun requestFacebookLogin() {
        if (facebookRequested) {
            return
        }
        facebookRequested = true
        // Requests the email and public_profile permissions.
        facebookLauncher.launch(listOf("email", "public_profile"))
    }

    /**
     * Each call starts a verification with a 60-second timeout, and results arrive on
     * PhoneCodeCallbacks tagged with this number. Passing the token from an earlier PhoneCodeSent
     * forces a code resend.
     */
    fun verifyPhoneNumber(phoneNumber: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken? = null) {
        val client = FirebaseAuth.getInstance()
        PhoneAuthProvider.getInstance(client).verifyPhoneNumber(phoneNumber, 60L, TimeUnit.SECONDS, activity, PhoneCodeCallbacks(this, phoneNumber), forceResendingToken)
    }

    /**
     * The cancellation exception is a GetCredentialException, so it must stay above that handler
     * to map to Canceled rather than Error. Exceptions of other types escape this suspend
     * function.
     */
    suspend fun requestGoogleCredential() {
        try {
            val webClientId = activity.getString(app.brarivel.R.string.default_web_client_id)
            // A fresh 32-byte nonce is made for each request and encoded URL-safe with no padding
            // or wrapping. That gives 43 characters: 256 bits at 6 bits per character, rounded up.
            val rawNonce = ByteArray(32).also { SecureRandom().nextBytes(it) }
            val nonce = Base64.encodeToString(rawNonce, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            val googleIdOption =
                GetSignInWithGoogleOption
                    .Builder(serverClientId = webClientId)
                    .setNonce(nonce)
                    .build()
            val request = GetCredentialRequest.Builder().addCredentialOption(googleIdOption).build()
            val response = lazyState.value.getCredential(activity, request)
            val credential = response.credential
            // Only a Google ID token credential yields Success.Google; any other credential type
            // is reported as Error.
            if (credential is CustomCredential &&
                credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
            ) {
                val idToken = GoogleIdTokenCredential.createFrom(credential.data).idToken
                callback(SignInResult.Success.Google(idToken))
            } else {
                callback(SignInResult.Error(IllegalStateException("Unexpected credential type from Credential Manager")))
            }
        } catch (e: GetCredentialCancellationException) {
            callback(SignInResult.Canceled)
        } catch (e: GoogleIdTokenParsingException) {
            callback(SignInResult.Error(e))
        } catch (e: GetCredentialException) {
            callback(SignInResult.Error(e))
        }
    }

    /**
     * Does nothing unless Firebase holds a pending provider result. The anonymous flag comes from
     * whoever is signed in now.
     */
    suspend fun handlePendingAuthResult(auth: FirebaseAuth) {
        val pendingTask = auth.pendingAuthResult ?: return
        val currentUser = auth.currentUser
        handleAuthResult(pendingTask, currentUser, isAnonymous = currentUser?.isAnonymous ?: false)
    }

    suspend fun signInWithApple(auth: FirebaseAuth, locale: String) {
        val pendingTask = auth.pendingAuthResult
        // A pending result is finished instead of starting a second Apple flow.
        if (pendingTask != null) {
            val currentUser = auth.currentUser
            handleAuthResult(pendingTask, currentUser, isAnonymous = currentUser?.isAnonymous ?: false)
            return
        }
        val provider = OAuthProvider.newBuilder("apple.com")
            .setScopes(listOf("email", "name"))
            .addCustomParameter("locale", locale)
            .build()
        val currentUser = auth.currentUser
        // Anonymous users get the Apple account linked instead of a fresh sign-in.
        val anonymousUser = currentUser?.takeIf { it.isAnonymous }
        val task = anonymousUser?.startActivityForLinkWithProvider(activity, provider)
            ?: auth.startActivityForSignInWithProvider(activity, provider)
        handleAuthResult(task, currentUser, isAnonymous = anonymousUser != null)
    }

    /**
     * Awaits the task and turns its outcome into one callback. Success becomes Linked.Completed. A
     * collision becomes NeedsAnonymousMerge, carrying the user who was signed in before.
     */
    suspend fun handleAuthResult(
        task: Task<AuthResult>,
        currentUser: FirebaseUser?,
        isAnonymous: Boolean,
    ) {
        try {
            val result = task.await()
            callback(SignInResult.Success.Linked.Completed(result, isAnonymous))
        } catch (e: CancellationException) {
            // await throws this both when the task was canceled and when the calling coroutine is
            // canceled. Only the first case is a user cancel; the second is rethrown so coroutine
            // cancellation still propagates.
            if (!task.isCanceled) throw e
            callback(SignInResult.Canceled)
        } catch (e: FirebaseAuthUserCollisionException) {
            callback(SignInResult.Success.Linked.NeedsAnonymousMerge(e, currentUser))
        } catch (e: FirebaseAuthWebException) {
            // Only this error code counts as a user cancel; other web errors stay errors.
            if (e.errorCode == "ERROR_WEB_CONTEXT_CANCELED") {
                callback(SignInResult.Canceled)
            } else {
                callback(SignInResult.Error(e))
            }
        } catch (e: Exception) {
            callback(SignInResult.Error(e))
        }
    }

    companion object Factory {
        @Composable
        fun rememberLauncher(callback: (SignInResult) -> Unit): SocialSignInLauncher {
            // Throws if the context has no FragmentActivity or if no registry owner is provided.
            val activity = LocalContext.current.findFragmentActivity()!!
            val registry = LocalActivityResultRegistryOwner.current!!.activityResultRegistry
            // remember has no keys, so the launcher and its Facebook registration are created once
            // per composition site and keep the first callback passed in.
            return remember {
                SocialSignInLauncher(registry, activity, callback)
            }
        }
    }
}

/*
 * Runs the app's Apple, Google, Facebook and phone sign-in flows and reports each outcome through
 * the single onResult callback as a SignInResult. A Compose helper creates one remembered instance
 * from the current activity and its activity result registry, and construction registers the
 * Facebook login callback and result launcher. Apple sign-in starts GenericIdpActivity and awaits
 * a Task, which handleSignInResult maps to Completed, NeedsAnonymousMerge, Canceled or Error.
 * Google goes through Credential Manager, and phone verification reports later through
 * PhoneCallbacks. checkCachedSignIn and signInWithApple first pick up a pending result from a flow
 * started within the last hour.
 */
package app.brarivel.auth

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Base64
import androidx.activity.compose.LocalActivityResultRegistryOwner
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
import app.brarivel.R
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.firebase_auth_api.zzadr
import com.google.android.gms.internal.firebase_auth_api.zzaed
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWebException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.internal.GenericIdpActivity
import app.theme.getActivity
import java.security.SecureRandom
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.tasks.await

/**
 * The activity is used to launch every flow, so the methods must only be called while it is alive.
 */
internal class SignInLauncher(
    registry: ActivityResultRegistry,
    private val activity: FragmentActivity,
    val onResult: (SignInResult) -> Unit,
) {

    object SignInLauncherHolder {
        @Composable
        fun rememberSignInLauncher(onResult: (SignInResult) -> Unit): SignInLauncher {
            val activity = LocalContext.current.getActivity()!!
            val registryOwner = LocalActivityResultRegistryOwner.current!!
            val activityResultRegistry = registryOwner.activityResultRegistry
            return remember { SignInLauncher(activityResultRegistry, activity, onResult) }
        }
    }

    /**
     * Lazy, so the Credential Manager is only built on the first Google sign-in.
     */
    private val credentialManager = lazy { CredentialManager.create(activity) }

    /**
     * The same manager backs both the LoginManager callback below and facebookLauncher's result
     * contract, so Facebook activity results reach FacebookLoginCallback.
     */
    private val facebookCallbackManager = CallbackManager.Factory.create()

    init {
        LoginManager.getInstance().registerCallback(facebookCallbackManager, FacebookLoginCallback(this))
    }

    /**
     * Registered on the registry directly with a fixed key and no lifecycle owner. The launch
     * input is the permission list, and FacebookResultCallback receives the activity result.
     */
    private val facebookLauncher =
        registry.register(
            "facebook_reauth",
            LoginManager.getInstance().createLogInActivityResultContract(facebookCallbackManager, null),
            FacebookResultCallback(this)
        )

    /**
     * Returns nothing. The outcome arrives later through PhoneCallbacks as PhoneCodeSent or Error.
     * Pass the token from an earlier PhoneCodeSent as resendToken to ask for the code again.
     */
    fun startPhoneVerification(phoneNumber: String, resendToken: PhoneAuthProvider.ForceResendingToken? = null) {
        val auth = FirebaseAuth.getInstance()
        checkNotNull(auth)

        val timeoutInSeconds = 60L
        // Converting seconds to seconds leaves 60, which passes the 0 to 120 range check below.
        val timeoutDuration: Long = TimeUnit.SECONDS.convert(timeoutInSeconds, TimeUnit.SECONDS)
        val callbacks = PhoneCallbacks(this, phoneNumber)

        if (timeoutDuration < 0L || timeoutDuration > 120L) {
            throw IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout")
        }

        // An empty number throws IllegalArgumentException here, before any request is made.
        require(phoneNumber.isNotEmpty()) {
            "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()"
        }
        FirebaseAuth.n(
            no.e_2(
                auth,
                timeoutDuration,
                callbacks,
                auth.y,
                phoneNumber,
                activity,
                resendToken
            )
        )
    }

    /**
     * Awaits the task and maps its outcome to exactly one SignInResult for onResult. isAnonymous
     * goes into Completed and cachedUser into NeedsAnonymousMerge, both passed through unchanged
     * from the caller.
     */
    private suspend fun handleSignInResult(authResultTask: Task<AuthResult>, cachedUser: FirebaseUser?, isAnonymous: Boolean) {
        val result = try {
            val authResult = authResultTask.await()
            SignInResult.SocialSignIn.FirebaseSignIn.Completed(authResult, isAnonymous)
        } catch (ex: kotlinx.coroutines.CancellationException) {
            if (authResultTask.isCanceled) {
                SignInResult.Canceled
            } else {
                throw ex
            }
        } catch (ex: FirebaseAuthUserCollisionException) {
            SignInResult.SocialSignIn.FirebaseSignIn.NeedsAnonymousMerge(ex, cachedUser)
        } catch (ex: FirebaseAuthWebException) {
            // Only this exact string yields Canceled; any other web failure is reported as Error.
            if (ex.a == "ERROR_WEB_CONTEXT_CANCELED") {
                SignInResult.Canceled
            } else {
                SignInResult.Error(ex)
            }
        } catch (ex: Exception) {
            SignInResult.Error(ex)
        }

        onResult(result)
    }

    // Returns the pending sign-in task if it was started less than an hour ago.
    private fun FirebaseAuth.getCachedAuthResultTask(): Task<AuthResult>? {
        val pendingAuthResult = r.a
        val result = pendingAuthResult.a
        val timestamp = pendingAuthResult.c
        val auth = System.currentTimeMillis()

        // Example: a flow started 10 minutes ago gives 600000 ms, which is below 3600000, so its
        // task is returned. At 3600000 ms or more, null is returned and the old result is ignored.
        val duration = auth - timestamp

        return if (duration < 3600000L) {
            result
        } else {
            null
        }
    }

    /**
     * Returns without calling onResult when no recent pending task exists, so it can be called on
     * every start. Otherwise the cached task is handled like a fresh one.
     */
    suspend fun checkCachedSignIn(auth: FirebaseAuth) {
        val authResultTask = auth.getCachedAuthResultTask() ?: return
        handleSignInResult(authResultTask, auth.f, auth.f?.h0() == true)
    }

    /**
     * A recent pending result takes priority: it is delivered and no new flow starts. Otherwise
     * the provider parameters are packed into a bundle, GenericIdpActivity is started with them,
     * and handleSignInResult suspends on a TaskCompletionSource task set up before the launch.
     */
    suspend fun signInWithApple(auth: FirebaseAuth, locale: String) {
        val authResultTask = auth.getCachedAuthResultTask()
        if (authResultTask != null) {
            handleSignInResult(authResultTask, auth.f, auth.f?.h0() == true)
            return
        }

        // The provider bundle is built from the default FirebaseAuth instance, while the cached
        // task and the current user come from the auth argument.
        val defaultAuth: FirebaseAuth = FirebaseAuth.getInstance()
        val providerID = "apple.com"
        require(providerID.isNotEmpty())
        checkNotNull(defaultAuth)
        val providerParams = Bundle()
        val customParams = Bundle()
        val firebaseApp = defaultAuth.a
        firebaseApp.a()
        providerParams.putString("com.google.firebase.auth.KEY_API_KEY", firebaseApp.c.a)
        providerParams.putString("com.google.firebase.auth.KEY_PROVIDER_ID", providerID)
        providerParams.putBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS", customParams)
        providerParams.putString("com.google.firebase.auth.internal.CLIENT_VERSION", zzaed.zza().zzb())
        providerParams.putString("com.google.firebase.auth.KEY_TENANT_ID", defaultAuth.e())
        providerParams.putString("com.google.firebase.auth.KEY_FIREBASE_APP_NAME", firebaseApp.name)
        providerParams.putString("com.google.firebase.auth.KEY_CUSTOM_AUTH_DOMAIN", defaultAuth.z)
        providerParams.putStringArrayList("com.google.firebase.auth.KEY_PROVIDER_SCOPES", ArrayList(listOf("email", "name")))
        // The caller's locale reaches the provider only as this custom parameter.
        customParams.putString("locale", locale)

        val firebaseAuthCredential = no.d_2(providerParams)

        // These extras become the intent extras for GenericIdpActivity in both branches below.
        val credentialExtras = firebaseAuthCredential.a as Bundle

        val currentUser = auth.f
        // Chooses the branch: true runs the NONGMSCORE_LINK flow for currentUser, and false runs
        // NONGMSCORE_SIGN_IN with no user. The same value is passed as isAnonymous to
        // handleSignInResult.
        val isLinking = currentUser?.h0() == true

        val task: Task<AuthResult> = if (isLinking) {
            checkNotNull(activity)
            val currentUserFirebaseApp = FirebaseAuth.getInstance(currentUser!!.n0())
            val currentUserTaskCompletionSource = TaskCompletionSource<AuthResult>()
            // This flag is set to true right after a flow is set up. While it stays true, another
            // call gets a Task that has already failed with the status-built exception, and no
            // second activity is started.
            if (!(currentUserFirebaseApp.r.b.a)) {
                currentUserFirebaseApp.r.b.b = oo.u_2(
                    currentUserFirebaseApp.r.b,
                    activity,
                    currentUserTaskCompletionSource,
                    currentUserFirebaseApp,
                    currentUser
                )
                k7.a_2.a(activity).b(currentUserFirebaseApp.r.b.b, IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT"))
                currentUserFirebaseApp.r.b.a = true

                run {
                    val applicationContext = activity.applicationContext
                    checkNotNull(applicationContext)
                    // commit writes synchronously, so the app name and user uid are stored before
                    // the activity starts.
                    val edit = applicationContext.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0).edit()
                    edit.putString("firebaseAppName", currentUserFirebaseApp.a.name)
                    edit.putString("firebaseUserUid", currentUser.g0())
                    edit.commit()
                }

                run {
                    // An explicit class plus this app's package keeps the intent inside the app.
                    val intent = Intent("com.google.firebase.auth.internal.NONGMSCORE_LINK")
                    intent.setClass(activity, GenericIdpActivity::class.java)
                    intent.setPackage(activity.packageName)
                    intent.putExtras(credentialExtras)
                    activity.startActivity(intent)
                }

                // The task is still incomplete here; handleSignInResult suspends on it until it is
                // completed.
                currentUserTaskCompletionSource.task
            } else {
                Tasks.forException(zzadr.zza(Status(17057, null, null, null)))
            }
        } else {
            // Same steps as the link branch, but using auth itself, no user, and the sign-in
            // action.
            checkNotNull(activity)
            val currentUserTaskCompletionSource = TaskCompletionSource<AuthResult>()
            if (!(auth.r.b.a)) {
                auth.r.b.b = oo.u_2(
                    auth.r.b,
                    activity,
                    currentUserTaskCompletionSource,
                    auth,
                    null
                )
                k7.a_2.a(activity).b(auth.r.b.b, IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT"))
                auth.r.b.a = true

                oo.z_2.b(activity.applicationContext, auth)

                run {
                    val intent = Intent("com.google.firebase.auth.internal.NONGMSCORE_SIGN_IN")
                    intent.setClass(activity, GenericIdpActivity::class.java)
                    intent.setPackage(activity.packageName)
                    intent.putExtras(credentialExtras)
                    activity.startActivity(intent)
                }

                currentUserTaskCompletionSource.task
            } else {
                Tasks.forException(zzadr.zza(Status(17057, null, null, null)))
            }
        }

        // currentUser may be null here and reaches NeedsAnonymousMerge unchanged.
        handleSignInResult(task, currentUser, isLinking)
    }

    /**
     * Set on the first request and never reset by this class, so only the first
     * requestFacebookLogin call on a launcher launches anything.
     */
    private var permissionsRequested = false
    fun requestFacebookLogin() {
        if (permissionsRequested) return
        permissionsRequested = true
        val permissions = listOf("email", "public_profile")
        // The result returns through the registered contract to FacebookResultCallback and the
        // shared callback manager.
        facebookLauncher.launch(permissions)
    }

    /**
     * Asks Credential Manager for a Google ID credential. It reports Google built from the parsed
     * credential, Canceled when the user dismisses the prompt, or Error.
     */
    suspend fun signInWithGoogle() {
        val serverClientId = activity.getString(R.string.default_web_client_id)
        // 32 random bytes encode to a 43-character URL-safe Base64 string with no padding and no
        // line breaks.
        val nonce = SecureRandom()
            .let {
                ByteArray(32).apply(it::nextBytes)
            }
            .let {
                Base64.encodeToString(it, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
            }
        val googleIdOption = cm.b_2(serverClientId, nonce)

        val googleIdRequest = GetCredentialRequest(listOf(googleIdOption))

        try {
            val result = credentialManager.value.getCredential(activity, googleIdRequest)
            val credential = result.credential
            // Any other credential type is reported as Error instead of being thrown.
            if (credential is CustomCredential &&
                credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
            ) {
                val googleIdTokenCredential = cm.d_2.a_2.a(credential.data)
                onResult(SignInResult.SocialSignIn.Google(googleIdTokenCredential.d))
            } else {
                onResult(SignInResult.Error(IllegalStateException("Unexpected credential type from Credential Manager")))
            }
        } catch(ex: GetCredentialCancellationException) {
            onResult(SignInResult.Canceled)
        } catch(ex: cm.e_2) {
            onResult(SignInResult.Error(ex))
        } catch(ex: GetCredentialException) {
            onResult(SignInResult.Error(ex))
        }
    }
}

/*
 * Starts a Facebook read-permission login from a bare activity and passes the result back. On
 * first creation, onCreate builds a LoginClient.Request with a PKCE code challenge and logs a
 * login-start event. It then registers a static LoginActivityCallback under the login request code
 * and launches FacebookActivity for a result. When that result arrives, onActivityResult tries the
 * per-instance callback registered in onCreate first and falls back to the shared static registry,
 * which is always accessed under a lock on CallbackRegistry.
 */
package app.brarivel.ui.account.v2

import activity.BaseActivity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import callbacks.CallbackRegistry
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import crashshield.CrashShield
import java.util.UUID
import login.CodeChallengeMethod
import login.CodeChallengeUtil
import login.DefaultAudience
import login.LoginActivityCallback
import login.LoginLogger
import login.LoginManager
import login.LoginResultCallback
import loginconfig.LoginConfiguration
import org.json.JSONException
import org.json.JSONObject
import sdk.SdkException
import sdk.SdkSettings

class FacebookDummyActivity : BaseActivity() {

    /**
     * Per-instance map from request code to result handler, filled in onCreate and consulted first
     * by onActivityResult.
     */
    val callbackManager = CallbackRegistry()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Route login results for the login request code through this activity's callbacks
        val loginManager = LoginManager.getInstance()
        val loginCallback = object {}
        val requestCode = CallbackRegistry.RequestCodeOffset.Login.toRequestCode()
        // This sits outside the savedInstanceState check, so a recreated activity registers it
        // again and a result delivered after recreation still finds a handler for this code.
        callbackManager.callbacks[requestCode] = LoginResultCallback(loginManager, loginCallback)

        // Only a fresh start launches the login, so a restored activity does not start a second
        // one.
        if (savedInstanceState == null) {
            val manager = LoginManager.getInstance()
            val permissions: Collection<String> = listOf("email", "public_profile")
            // Throws before any request is built if any listed permission is a publish permission.
            for (permission in permissions) {
                if (LoginManager.isPublishPermission(permission)) {
                    throw SdkException(
                        "Cannot pass a publish or manage permission ($permission) to a request for read authorization"
                    )
                }
            }
            val loginConfiguration = LoginConfiguration(permissions)
            Log.w(
                LoginManager.TAG,
                "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult()."
            )
            // The verifier is hashed into an S256 challenge; if that throws, the raw verifier is
            // sent with PLAIN, so the challenge and its method always match.
            var codeChallenge = loginConfiguration.codeVerifier
            var codeChallengeMethod = CodeChallengeMethod.S256
            try {
                codeChallenge = CodeChallengeUtil.generateCodeChallenge(codeChallenge)
            } catch (e: SdkException) {
                codeChallengeMethod = CodeChallengeMethod.PLAIN
            }
            val request = LoginClient.Request(
                loginConfiguration.permissions.toSet(),
                SdkSettings.getApplicationId(),
                UUID.randomUUID().toString(),
                loginConfiguration.nonce,
                loginConfiguration.codeVerifier,
                codeChallenge,
                codeChallengeMethod,
            )
            request.f = AccessToken.b_2.c()
            request.w = null
            request.x = false
            request.z = false
            request.A = false

            val logger = LoginManager.LoginLoggerHolder.getLogger(this)
            if (logger != null) {
                // The flag tested here was set false just above, so the event name is always
                // fb_mobile_login_start.
                val eventName = if (request.z) "foa_mobile_login_start" else "fb_mobile_login_start"
                // Logging is skipped once CrashShield has flagged the logger, and any throwable
                // raised while logging goes to CrashShield instead of escaping onCreate.
                if (!CrashShield.isObjectCrashing(logger)) {
                    try {
                        val loggingBundle = LoginLogger.newAuthorizationLoggingBundle(request.e)
                        try {
                            val extras = JSONObject()
                            extras.put("login_behavior", "NATIVE_WITH_FALLBACK")
                            extras.put("request_code", CallbackRegistry.RequestCodeOffset.Login.toRequestCode())
                            extras.put("permissions", TextUtils.join(",", request.b))
                            extras.put("default_audience", DefaultAudience.FRIENDS.toString())
                            extras.put("isReauthorize", request.f)
                            val facebookVersion = logger.facebookVersion
                            if (facebookVersion != null) {
                                extras.put("facebookVersion", facebookVersion)
                            }
                            extras.put("target_app", "facebook")
                            loggingBundle.putString("6_extras", extras.toString())
                        } catch (e: JSONException) {
                            // The event is logged without extras
                        }
                        logger.eventsLogger.logEvent(loggingBundle, eventName)
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(logger, e)
                    }
                }
            }

            val loginOffset = CallbackRegistry.RequestCodeOffset.Login
            val loginRequestCode = loginOffset.toRequestCode()
            val activityCallback = LoginActivityCallback(manager)
            // The static map is shared across instances, hence the lock; an existing entry is
            // never replaced, so the first handler registered for the login code wins.
            synchronized(CallbackRegistry) {
                val staticCallbacks = CallbackRegistry.staticCallbacks
                if (!staticCallbacks.containsKey(loginRequestCode)) {
                    staticCallbacks[loginRequestCode] = activityCallback
                }
            }

            val intent = Intent()
            intent.setClass(SdkSettings.getApplicationContext(), FacebookActivity::class.java)
            intent.action = request.a.toString()
            val requestBundle = Bundle()
            requestBundle.putParcelable("request", request)
            intent.putExtra("com.facebook.LoginFragment:Request", requestBundle)
            // The intent is started only if it resolves; on success onCreate returns here, and
            // otherwise control falls through to the error path.
            if (SdkSettings.getApplicationContext().packageManager.resolveActivity(intent, 0) != null) {
                try {
                    startActivityForResult(intent, loginOffset.toRequestCode())
                    return
                } catch (e: ActivityNotFoundException) {
                    // Reported below as a failed login attempt
                }
            }
            val error = SdkException(
                "Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest."
            )
            // The failed launch is recorded as an ERROR completion for this same request before
            // the exception leaves onCreate.
            LoginManager.logCompleteLogin(this, LoginClient.Result.a_2.ERROR, null, error, false, request)
            throw error
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An instance handler takes priority; the static map is read only when none exists for the
        // code, and a code found in neither map is ignored.
        val callback = callbackManager.callbacks[requestCode]
        if (callback == null) {
            val staticCallback = synchronized(CallbackRegistry) {
                CallbackRegistry.staticCallbacks[requestCode]
            }
            if (staticCallback == null) {
                return
            }
            staticCallback.onActivityResult(resultCode, data)
            return
        }
        callback.onActivityResult(resultCode, data)
    }
}

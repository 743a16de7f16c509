// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login, not served). Sign-in
// services are not rebuilt: there is no Facebook app or web login on this machine, so a login
// launched through the contract ends cancelled at once and the registered callback hears onCancel.
package com.facebook.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback
import com.facebook.FacebookException

class LoginResult(val accessToken: AccessToken)

class LoginManager private constructor() {
    /**
     * Any result other than RESULT_CANCELED reaches onError here, while the SDK's manager reads
     * the returned token and calls onSuccess.
     */
    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        (callbackManager as CallbackManagerImpl).registerCallback(LOGIN_REQUEST_CODE) { resultCode, _ ->
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel()
            } else {
                callback.onError(FacebookException("Facebook login is not available"))
            }
            true
        }
    }

    fun unregisterCallback(callbackManager: CallbackManager) {
        (callbackManager as CallbackManagerImpl).unregisterCallback(LOGIN_REQUEST_CODE)
    }

    /**
     * The logger id is ignored here.
     */
    fun createLogInActivityResultContract(
        callbackManager: CallbackManager?,
        loggerID: String?,
    ): FacebookLoginActivityResultContract = FacebookLoginActivityResultContract(callbackManager)

    inner class FacebookLoginActivityResultContract(private val callbackManager: CallbackManager?) :
        ActivityResultContract<Collection<String>, CallbackManager.ActivityResultParameters>() {

        override fun createIntent(context: Context, input: Collection<String>): Intent = Intent()

        // The SDK's contract offers no synchronous result, so launching it starts its login
        // activity.
        override fun getSynchronousResult(
            context: Context,
            input: Collection<String>,
        ): SynchronousResult<CallbackManager.ActivityResultParameters> =
            SynchronousResult(parseResult(Activity.RESULT_CANCELED, null))

        override fun parseResult(resultCode: Int, intent: Intent?): CallbackManager.ActivityResultParameters {
            callbackManager?.onActivityResult(LOGIN_REQUEST_CODE, resultCode, intent)
            return CallbackManager.ActivityResultParameters(LOGIN_REQUEST_CODE, resultCode, intent)
        }
    }

    companion object {
        private const val LOGIN_REQUEST_CODE = 64206
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}

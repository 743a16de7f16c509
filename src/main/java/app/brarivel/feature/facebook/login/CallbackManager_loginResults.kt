/*
 * Wraps Facebook login callbacks in a cold Flow. Each collector registers a callback with the
 * shared LoginManager for this CallbackManager, and that callback emits cancel, error or success
 * as a FacebookResult.
 */
package app.brarivel.feature.facebook.login

import app.brarivel.feature.facebook.FacebookResult
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun CallbackManager.loginResults(): Flow<FacebookResult<LoginResult>> = callbackFlow {
    val callback = object : FacebookCallback<LoginResult> {
        override fun onCancel() {
            trySend(FacebookResult.Cancel())
        }

        override fun onError(error: FacebookException) {
            trySend(FacebookResult.Error(error))
        }

        override fun onSuccess(result: LoginResult) {
            trySend(FacebookResult.Success(result))
        }
    }

    LoginManager.getInstance().apply {
        registerCallback(this@loginResults, callback)
        // Nothing closes the channel, so the flow keeps waiting after a result until the collector
        // cancels, and only then unregisters.
        awaitClose { unregisterCallback(this@loginResults) }
    }
}

/*
 * The Facebook login callbacks of SocialSignInLauncher: the login's outcome goes to the launcher's
 * callback, and the end of the login activity allows a new request.
 */
package account.screen

import androidx.activity.result.ActivityResultCallback
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class FacebookLoginCallback(private val owner: SocialSignInLauncher) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        owner.callback(SignInResult.Success.Facebook(result.accessToken))
    }

    override fun onCancel() {
        owner.callback(SignInResult.Canceled)
    }

    override fun onError(error: FacebookException) {
        owner.callback(SignInResult.Error(error))
    }
}

class FacebookLoginResultCallback(private val owner: SocialSignInLauncher) :
    ActivityResultCallback<CallbackManager.ActivityResultParameters> {
    override fun onActivityResult(result: CallbackManager.ActivityResultParameters) {
        owner.facebookRequested = false
    }
}

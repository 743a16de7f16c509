/*
 * Signs the user out and leaves a new anonymous Firebase session in place. Subscription data is
 * cleared first, then the Firebase and Google sign-in sessions are ended, and finally user ids are
 * refilled and listeners are notified.
 */
package app.brarivel.feature.auth.interactor

import android.content.Context
import app.brarivel.feature.subscription.ClearSubscriptionData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class SignOut @Inject constructor(
    private val context: Context,
    private val firebaseAuth: FirebaseAuth,
    private val fillUserIds: FillUserIds,
    private val notifyUserUpdated: NotifyUserUpdated,
    private val clearSubscriptionData: ClearSubscriptionData,
) {
    suspend operator fun invoke() {
        clearSubscriptionData()
        firebaseAuth.signOut()
        // This is awaited so the later steps run only once the anonymous session exists. If it
        // fails, await throws and the remaining steps are skipped.
        firebaseAuth.signInAnonymously().await()

        val googleSignInClient = GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN)
        googleSignInClient.signOut().await()

        // Runs after both sign-outs, so the ids and the notification follow the new anonymous
        // user.
        fillUserIds()
        notifyUserUpdated()
    }
}

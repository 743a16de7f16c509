/*
 * Signs the current user out, clears stored subscription data and saved credentials, and replaces
 * the session with a new anonymous Firebase user before notifying listeners that auth state
 * changed.
 */
package app.auth

import android.content.Context
import app.content.strapi.StorageDataSource
import auth.AuthEventsObserver
import app.brarivel.ui.App
import com.google.firebase.auth.FirebaseAuth
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import timber.log.Timber
import kotlinx.coroutines.tasks.await

// Signs the user out and starts a new anonymous session.
class SignOutUseCase(
  private val context: Context,
  private val firebaseAuth: FirebaseAuth,
  private val fillUserIds: FillUserIds,
  private val startupState: AuthEventsObserver,
  private val dataSource: AuthDataSourceHolder,
) {

  suspend fun signOut() {
    Timber.d("SignOut invoke")

    (dataSource.source as StorageDataSource).clearSubscriptionData()
    firebaseAuth.signOut()

    // Awaited so the ID filling and emissions below see the new anonymous user.
    firebaseAuth.signInAnonymously().await()

    clearCredentialState()

    fillUserIds.fillUserIdsInBackground()
    startupState.dataEmitter.emit(Unit)
    // Observers of premiumFlow see false for the new session.
    App.premiumFlow.emit(false)
  }

  // Credential Manager forgets the credential the user last signed in with.
  private suspend fun clearCredentialState() =
    CredentialManager.create(context).clearCredentialState(ClearCredentialStateRequest())
}

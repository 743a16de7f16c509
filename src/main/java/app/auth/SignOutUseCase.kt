package app.auth

import android.content.Context
import android.os.CancellationSignal
import app.callback.ContinuationOutcomeCallback
import app.content.strapi.StorageDataSource
import app.draw.PaywallRepository
import app.brarivel.ui.App
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

// Signs the user out and starts a new anonymous session.
class SignOutUseCase(
  private val context: Context,
  private val firebaseAuth: FirebaseAuth,
  private val sessionStore: FillUserIds,
  private val startupState: PaywallRepository,
  private val dataSource: AuthDataSourceHolder,
) {

  suspend fun signOut() {
    t60.a_2.a.e("SignOut invoke")

    (dataSource.source as StorageDataSource).deleteActiveSubscription()
    firebaseAuth.h()

    // Awaited so the anonymous session exists before credentials are cleared and user ids are
    // filled.
    firebaseAuth.signInAnonymously().await()

    clearCredentialState()

    sessionStore.fillUserIdsInBackground()
    startupState.events.emit(Unit)
    App.isFirstSessionState.emit(false)
  }

  private suspend fun clearCredentialState() =
    suspendCancellableCoroutine<Unit> { continuation ->
      val signal = CancellationSignal()
      // Cancelling the coroutine also cancels the pending clear request.
      continuation.invokeOnCancellation { signal.cancel() }
      val callback = ContinuationOutcomeCallback(continuation)
      val provider = k5.m_2.a(k5.m_2(context))

      // With no provider, the callback gets an error instead, so the continuation is completed
      // either way.
      provider?.onClearCredential(
        k5.a_2(),
        signal,
        k5.g_2(),
        callback,
      ) ?: callback.onError(
        l5.b_2(
          "androidx.credentials.TYPE_CLEAR_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION",
          "clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added",
        ),
      )
    }
}

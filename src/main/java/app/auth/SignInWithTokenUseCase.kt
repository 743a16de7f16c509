/*
 * Signs a user in with a custom Firebase token, retrying on network failures and timeouts, then
 * completes the sign-in through the merge step and records analytics. signInAndRefresh drives the
 * flow. resolveUserProfile calls fetchWithRetry and falls back to getSessionUser when the token
 * sign-in yields no user. signInWithToken then runs, and a subscription refresh is launched in the
 * application scope so it outlives the caller.
 */
package app.auth

import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.AuthProvider
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.downloads.AnalyticsTracker
import app.subscription.update.UpdateSubscriptionsData
import app.crashlytics.CrashlyticsLogger
import auth.migration.CompleteSignInUseCase
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class SignInWithTokenUseCase(
  private val auth: FirebaseAuth,
  private val tokenRepository: CompleteSignInUseCase,
  private val metricsRepository: AnalyticsTracker,
  private val functions: FirebaseFunctions,
  private val updateSubscriptionsData: UpdateSubscriptionsData,
  private val crashlytics: CrashlyticsLogger,
  private val applicationScope: CoroutineScope,
) {

  /**
   * Failures other than cancellation are logged and swallowed, so callers never see an error from
   * this step.
   */
  suspend fun signInWithToken() {
    try {
      val authResult = tokenRepository.completeSignIn(merge = true)
      if (authResult == null) {
        // The user profile could not be read after the token sign-in.
        reportProfileReadFailure()
      }
      // Tracked even when authResult is null, after the failure has been reported.
      metricsRepository.trackEvent(AnalyticsEvent.TokenSignUpCompleted(AuthProvider.TOKEN))
    } catch (e: CancellationException) {
      // Rethrown so cancellation still stops the coroutine instead of being caught by the general
      // handler below.
      throw e
    } catch (e: Exception) {
      t60.a_2.a.d(e, "Error completing the token sign-in")
    }
  }

  // Reports a failed profile read to Crashlytics; the error is not rethrown.
  private fun reportProfileReadFailure() {
    val error = TokenProfileReadException(
      "SignInWithTokenUseCase: failed to read the user profile after a token sign-in",
      TokenProfileReadException.Kind.TOKEN_PROFILE_READ_FAILED,
    )
    // The key is set before recordException so that this report carries the stage name.
    crashlytics.setCustomKey("auth_state_stage", error.kind.name)
    crashlytics.recordException(error)
    t60.a_2.a.b(error.message)
  }

  // Returns the current user unless it matches f0() or has the same e0() as [previous].
  fun getSessionUser(previous: FirebaseUser?): FirebaseUser? {
    val current = auth.currentUser ?: return null
    if (current.f0()) return null
    // With a null previous, this only skips users whose e0() is itself null.
    if (current.e0() == previous?.e0()) return null
    return current
  }

  suspend fun signInAndRefresh(customToken: String): FirebaseUser? {
    val user = resolveUserProfile(customToken, auth.currentUser) ?: return null
    signInWithToken()
    // Launched in applicationScope, so the refresh is not awaited and keeps running if the caller
    // is cancelled.
    applicationScope.launch { refreshSubscriptionsAfterSignIn(this@SignInWithTokenUseCase) }
    return user
  }

  // Signs in with the custom token and returns its user, falling back to the current session user.
  private suspend fun resolveUserProfile(token: String, user: FirebaseUser?): FirebaseUser? {
    val tokenUid = user?.e0() ?: "none"
    val authResult = try {
      fetchWithRetry(token, tokenUid)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      // Prefer a user that is already signed in; otherwise rethrow the failure.
      return getSessionUser(user) ?: throw e
    }
    // A completed sign-in without a user, or every attempt timing out, also falls back to the
    // session user.
    return authResult?.user ?: getSessionUser(user)
  }

  private suspend fun fetchWithRetry(customToken: String, uid: String): AuthResult? {
    var lastFailed: Exception? = null
    // There are three attempts with waits of 0, 500 and 1500 ms, and the first wait is skipped.
    // The worst case is therefore 2000 ms of delay plus three 6000 ms timeouts, 20 seconds in all.
    for ((i, delayMs) in RETRY_DELAYS_MS.withIndex()) {
      coroutineContext.ensureActive()
      if (i > 0) delay(delayMs)
      try {
        withTimeoutOrNull(6000) {
          auth.signInWithCustomToken(customToken).await()
        }?.let { return it }
        logRetryFailure(i, "timed out after 6000ms")
      } catch (e: FirebaseNetworkException) {
        lastFailed = e
        logRetryFailure(i, "${e.javaClass.simpleName}: ${e.message}")
      } catch (e: IOException) {
        lastFailed = e
        logRetryFailure(i, "${e.javaClass.simpleName}: ${e.message}")
      }
    }
    // Only network and IO errors are retried, and any other exception leaves the loop at once. A
    // recorded network failure wins over later timeouts, so null means every attempt timed out.
    lastFailed?.let { throw it }
    return null
  }

  // Logs a failed sign-in attempt (1-based) with a short failure summary.
  companion object{ fun logRetryFailure(attemptIndex:Int,failureSummary:String){t60.a_2.a.h("signInWithCustomToken attempt ${attemptIndex+1} failed: $failureSummary")} ; val RETRY_DELAYS_MS = listOf(0L, 500L, 1500L) }
}

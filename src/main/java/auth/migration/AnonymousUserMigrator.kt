/*
 * Moves a user off an anonymous Firebase session onto a real credential, either by linking the
 * credential to the anonymous account or by signing into the account that already owns it and
 * calling a cloud function to merge the anonymous data in. Every public method holds one mutex, so
 * only one sign-in or migration runs at a time, and the private helpers run under that lock.
 * Before any sign-in replaces an anonymous session, that user's ID token is fetched while it is
 * still current, and a token failure aborts the flow. Successful paths end in fetchToken, which
 * carries any merge error text in MigrationOutcome.
 */
package auth.migration

import app.auth.errors.ServiceExecutor
import app.auth.errors.UiTextException
import app.brarivel.R
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.brarivel.ui.App
import glide.Text
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.functions.FirebaseFunctionsException
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import timber.log.Timber

class AnonymousUserMigrator(
  private val auth: FirebaseAuth,
  private val functions: FirebaseFunctions,
  private val repository: UserRepository,
  private val tokenSource: CoverLoader,
) {

  // Serializes the public sign-in and migration operations.
  private val dispatcher = Mutex()
  /**
   * Despite its name it fetches nothing here: it calls tokenSource.refresh(false) and always
   * succeeds, passing returnValue through, which is a merge error message or null when there is
   * none.
   */
  private suspend fun fetchToken(returnValue: String?): Result<MigrationOutcome> {
    tokenSource.refresh(false)
    return Result.success(MigrationOutcome(returnValue))
  }

  /**
   * With no fallback credential, this fails with the email-not-available error unless the
   * exception carries updatedCredential.
   */
  suspend fun handleCollision(e: FirebaseAuthUserCollisionException, user: FirebaseUser?) =
    dispatcher.withLock { resolveCollision(e, user, credential = null) }

  suspend fun retryFetchToken(): Result<MigrationOutcome> = dispatcher.withLock { fetchToken(null) }

  /**
   * Forces an ID token refresh up to three times, waiting 0, 500 and 1500 ms before each attempt,
   * each capped at 5 seconds; a null or empty token counts as a failed attempt, and the last error
   * is returned.
   */
  private suspend fun getAnonymousToken(user: FirebaseUser): Result<String> {
    var lastError: Exception? = null

    retryDelaysMillis.forEachIndexed { index, delayMillis ->
      if (index > 0) delay(delayMillis.milliseconds)
      try {
        val tokenTask = user.getIdToken(true)
        // A timeout throws TimeoutCancellationException, which the catch below treats like any
        // other error, so the next attempt runs.
        val tokenResult = withTimeout(5000L) {
          tokenTask.await()
        }
        val token = tokenResult?.token
        if (!token.isNullOrEmpty()) {
          return Result.success(token)
        }
        lastError = IllegalStateException("Anonymous idToken is empty")
      } catch (e: Exception) {
        lastError = e
      }
      Timber.i(lastError, "getAnonymousToken attempt ${index + 1}/${retryDelaysMillis.size} failed")
    }

    // lastError is set on every failed attempt, so the fallback is reached only if the delay list
    // were empty.
    val finalError = lastError ?: IllegalStateException("Anonymous idToken is empty")
    Timber.d(finalError, "Failed to obtain anonymous token")
    return Result.failure(finalError)
  }

  /**
   * Returns null when the function call succeeds and a user-facing error string otherwise, so a
   * failed merge never fails the sign-in that came before it; cancellation is rethrown.
   */
  private suspend fun mergeAnonymousUser(idToken: String, anonymousUid: String?): String? {
    return try {
      if (App.isPurchaseCheckedState.value) {
        throw IllegalStateException("Merge failure forced from the debug menu")
      }
      functions.caller.callFunction(idToken)
      null
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      val functionsException = e as? FirebaseFunctionsException
      val newUserUid = auth.currentUser?.uid
      val debugMessage = buildString {
        append("MergeAnonymousUserError, code=")
        append(functionsException?.code)
        append(", anonymousUid=")
        append(anonymousUid)
        append(", newUid=")
        append(newUserUid)
      }
      Timber.d(AuthException(debugMessage, e), "mergeAnonymousUserError")
      "Auth migration error.\n" + (e.localizedMessage ?: "")
    }
  }

  /**
   * Uses the exception's updatedCredential first, then the passed credential. A token is fetched
   * only for an anonymous user, and a token failure returns before any sign-in happens.
   */
  private suspend fun resolveCollision(
    e: FirebaseAuthUserCollisionException,
    user: FirebaseUser?,
    credential: AuthCredential?,
  ): Result<MigrationOutcome> {
    val authCredential = e.updatedCredential ?: credential
    ?: return Result.failure(ServiceExecutor(Text.Resource(R.string.auth_email_error_email_is_not_available)))

    val anonymousUser = user?.takeIf(FirebaseUser::isAnonymous)

    Timber.e("got FirebaseAuthUserCollisionException user isAnonymous = ${user?.isAnonymous} uid = ${user?.uid}")

    val anonymousToken = if (anonymousUser != null) {
      val tokenResult = getAnonymousToken(anonymousUser)
      tokenResult.exceptionOrNull()?.let { return Result.failure(UiTextException(Text.Raw("Auth migration error.\n" + (it.localizedMessage ?: "")))) }
      tokenResult.getOrNull()
    } else {
      null
    }

    return try {
      auth.signInWithCredential(authCredential).await()

      Timber.e("signInWithCredential completed user isAnonymous = ${auth.currentUser?.isAnonymous} uid = ${auth.currentUser?.uid}")

      // A non-anonymous or null user has no token, so no merge is attempted and the outcome
      // message is null.
      val idToken = anonymousToken?.let { mergeAnonymousUser(it, anonymousUser?.uid) }
      fetchToken(idToken)
    } catch (ex: Exception) {
      collisionFailure(ex)
    }
  }

  /**
   * A signed-in non-anonymous user only gets a refresh; with no user it signs in; an anonymous
   * user has the credential linked to it instead.
   */
  suspend fun linkOrSignIn(credential: AuthCredential): Result<MigrationOutcome> = dispatcher.withLock {
    val user = auth.currentUser
    if (user != null && !user.isAnonymous) return@withLock fetchToken(null)
    try {
      if (user == null) {
        Timber.e("user is null try to signInWithCredential")
        auth.signInWithCredential(credential).await()
      } else {
        // A non-null result ends the call; null means the link succeeded and flow falls through to
        // fetchToken.
        linkCredential(user, credential)?.let { return@withLock it }
      }
    } catch (e: Exception) {
      return@withLock collisionFailure(e)
    }
    fetchToken(null)
  }

  // Returns null when the credential was linked, otherwise the failure or collision outcome.
  private suspend fun linkCredential(user: FirebaseUser, credential: AuthCredential): Result<MigrationOutcome>? = try {
    Timber.e("user is not null try to linkWithCredential. user isAnonymous = ${user.isAnonymous} uid = ${user.uid}")
    // Read before linking and passed to repository.migrate only after the link succeeds.
    val anonymousUserId = user.s()
    user.linkWithCredential(credential).await()
    repository.migrate(anonymousUserId)
    null
  } catch (e: FirebaseAuthUserCollisionException) {
    resolveCollision(e, auth.currentUser, credential)
  } catch (e: Exception) {
    collisionFailure(e)
  }

  /**
   * Unlike linkOrSignIn, this always signs in rather than linking, and sign-in errors, collisions
   * included, are returned unmapped.
   */
  suspend fun migrateCredential(credential: AuthCredential): Result<MigrationOutcome> = dispatcher.withLock {
    val currentUser = auth.currentUser?.takeIf(FirebaseUser::isAnonymous)
    val anonymousToken = if (currentUser != null) {
      val tokenResult = getAnonymousToken(currentUser)
      tokenResult.exceptionOrNull()?.let { return@withLock Result.failure(UiTextException(Text.Raw("Auth migration error.\n" + (it.localizedMessage ?: "")))) }
      tokenResult.getOrNull()
    } else {
      null
    }

    try {
      auth.signInWithCredential(credential).await()
    } catch (e: Exception) {
      return@withLock Result.failure(e)
    }

    val migrationToken = anonymousToken?.let { mergeAnonymousUser(it, currentUser?.uid) }
    fetchToken(migrationToken)
  }

  /**
   * Only collisions become the email-not-available error; every other exception passes through
   * unchanged.
   */
  private fun collisionFailure(e: Exception): Result<MigrationOutcome> = if (e is FirebaseAuthUserCollisionException) {
    Result.failure(ServiceExecutor(Text.Resource(R.string.auth_email_error_email_is_not_available)))
  } else {
    Result.failure(e)
  }

  companion object {
    private val retryDelaysMillis: List<Long> = listOf(0L, 500L, 1500L)
  }
}

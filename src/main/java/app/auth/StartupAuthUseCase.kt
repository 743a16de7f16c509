/*
 * Resolves which user the app runs as at startup and returns a SessionState. invoke reads the
 * current Firebase user and a custom token in parallel, and tries the token first. Without a
 * token, an existing session is kept, except that on first launch an anonymous user the server
 * does not know is signed out. With no user left, an anonymous session is created. Every exit that
 * ends with a user emits on userInitCompleted, and finally always marks the session resolved. Only
 * onFirstLaunch clears the first-launch flag, and it also flushes queued analytics events.
 */
package app.auth

import app.content.strapi.StorageDataSource
import timber.log.Timber
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.downloads.AnalyticsTracker
import app.preferences.PreferencesHolder
import auth.SignInWithTokenUseCase
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException
import kotlin.time.Duration.Companion.seconds

class StartupAuthUseCase(
    private val installReferrerHandler: PreferencesHolder,
    private val signInWithTokenUseCase: SignInWithTokenUseCase,
    private val userInitCompleted: MutableSharedFlow<Unit>,
    val storageDataSource: StorageDataSource,
    private val firebaseAuth: FirebaseAuth,
    private val metricsRepository: AnalyticsTracker,
    val firebaseFunctions: FirebaseFunctions,
    private val fillUserIds: FillUserIds,
    private val appStartupState: AppStartupState,
    private val localUserSource: SessionsConfig,
    private val anonymousSignIn: AnonymousSignIn,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val applicationScope: CoroutineScope,
) {
    /**
     * Cancellation is rethrown so the coroutine stops; any other exception is logged and mapped by
     * checkSessionAfterError from the user Firebase still holds.
     */
    suspend fun execute(): SessionState {
        try {
            // The default is true, so a missing key counts as a first launch.
            val firstLaunch = storageDataSource.prefs.getBoolean(FIRST_LAUNCH_KEY, true)
            val installTime = System.currentTimeMillis()

            val (currentUser, customToken) = coroutineScope {
                // UNDISPATCHED reads currentUser at once in the caller before the token request is
                // dispatched; coroutineScope waits for both and cancels the other if one fails.
                val user = async(start = CoroutineStart.UNDISPATCHED) {
                    // Without a signed-in user, it waits up to 4 seconds for Auth's first answer.
                    firebaseAuth.currentUser ?: withTimeoutOrNull(LOCAL_USER_TIMEOUT) { awaitLocalUserCoroutine(localUserSource) }
                }
                val token = async {
                    installReferrerHandler.handleReferrer()
                }
                user.await() to token.await()
            }

            // If token sign-in gives null, control falls through to the checks below, so
            // first-launch tracking still runs exactly once.
            if (customToken != null) {
                val result = signInWithCustomToken(customToken)
                if (result != null) {
                    if (firstLaunch) {
                        onFirstLaunch(installTime)
                    }
                    userInitCompleted.emit(Unit)
                    return result
                }
            } else if (firstLaunch && currentUser != null) {
                if (isAnonymousAfterDelay(currentUser)) {
                    firebaseAuth.signOut()
                }
            }

            if (firstLaunch) {
                onFirstLaunch(installTime)
            }

            // This is read again because the sign-out above or a token attempt may have changed
            // the current user.
            val userAfterRestore = firebaseAuth.currentUser
            if (userAfterRestore == null) {
                // A returning launch without a session is reported as critical before the
                // anonymous fallback.
                if (!firstLaunch) {
                    reportMissingSession()
                }
                return createAnonymousSession("anonymous (no session)")
            }

            userInitCompleted.emit(Unit)
            // This launches in the application scope, so it outlives this call and does not delay
            // the result.
            applicationScope.launch {
                fillUserIds()
            }
            return SessionState.UserWasAuthenticated
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            return checkSessionAfterError(e)
        } finally {
            // This runs on success, error and cancellation alike.
            appStartupState.isSessionResolved = true
        }
    }

    private fun onFirstLaunch(installTime: Long) {
        metricsRepository.trackEvent(AnalyticsEvent.FirstLaunch(installTime))

        // Send the queued events, then empty the queue
        synchronized(metricsRepository.queue) {
            for (event in metricsRepository.queue) {
                metricsRepository.trackEvent(event)
            }
            metricsRepository.queue.clear()
        }

        storageDataSource.prefs.edit().putBoolean(FIRST_LAUNCH_KEY, false).apply()
    }

    private suspend fun createAnonymousSession(reason: String): SessionState {
        // A null anonymous user yields NoSession without emitting userInitCompleted.
        val user = coroutineScope { signInAnonymouslyCoroutine(anonymousSignIn) } ?: return SessionState.NoSession

        applicationScope.launch {
            fillUserIds()
        }
        userInitCompleted.emit(Unit)
        return SessionState.UserAuthenticated(user, isFromDeepLink = false)
    }

    private fun reportMissingSession() {
        val error = CriticalStartupSessionMissing(
            "StartupAuthUseCase: currentUser is nil when App starts",
            CriticalStartupSessionMissing.Kind.STARTUP_SESSION_MISSING,
        )
        // The key is set before recording so the report carries the stage name.
        firebaseCrashlytics.setCustomKey(AUTH_STATE_STAGE_KEY, error.kind.name)
        firebaseCrashlytics.recordException(error)
        Timber.e(error.message)
    }

    private suspend fun signInWithCustomToken(customToken: String): SessionState? {
        return try {
            // A null user is recorded as "timeout" and allows anonymous fallback, so the referrer
            // flag stays unset; a returned user still goes through the anonymous check.
            val user = signInWithTokenUseCase(customToken)
            if (user == null) {
                handleCustomTokenSignInResult(null, "timeout", allowAnonymous = true)
            } else {
                handleCustomTokenSignInResult(user, "anonymous", allowAnonymous = false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: FirebaseNetworkException) {
            handleCustomTokenSignInError(e, isTransient = true)
        } catch (e: IOException) {
            handleCustomTokenSignInError(e, isTransient = true)
        } catch (e: Exception) {
            handleCustomTokenSignInError(e, isTransient = false)
        }
    }

    private fun handleCustomTokenSignInResult(
        user: FirebaseUser?,
        failureLabel: String,
        allowAnonymous: Boolean,
    ): SessionState? {
        // An anonymous user counts as failure. For example, an anonymous user with allowAnonymous
        // false records "anonymous", sets the referrer flag and returns null, so invoke falls back
        // to its session checks.
        val authenticatedUser = user?.takeUnless { it.isAnonymous }
        val result = if (authenticatedUser != null) "authenticated" else failureLabel
        firebaseCrashlytics.setCustomKey(CUSTOM_TOKEN_SIGNIN_RESULT_KEY, result)
        if (authenticatedUser != null || !allowAnonymous) {
            storageDataSource.prefs.edit().putBoolean(INSTALL_REFERRER_HANDLED_KEY, true).apply()
        }
        return authenticatedUser?.let { SessionState.UserAuthenticated(it, isFromDeepLink = true) }
    }

    private fun handleCustomTokenSignInError(e: Exception, isTransient: Boolean): SessionState? {
        Timber.e(e)
        return handleCustomTokenSignInResult(user = null, "error", allowAnonymous = isTransient)
    }

    private suspend fun isAnonymousAfterDelay(user: FirebaseUser): Boolean {
        // A non-anonymous user is always kept.
        if (!user.isAnonymous) return false
        return try {
            // The result is true only for an explicit false from the server within six seconds. A
            // timeout gives null and an error gives false, and both keep the user.
            val serverKnowsUser = withTimeoutOrNull(TIMEOUT) {
                ServerKnowsUserCheck(this@StartupAuthUseCase)()
            }
            serverKnowsUser == false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    private suspend fun checkSessionAfterError(e: Exception): SessionState {
        // The decision rests only on the user Firebase holds after the failure; the exception is
        // not inspected.
        return if (firebaseAuth.currentUser == null) {
            SessionState.NoSession
        } else {
            userInitCompleted.emit(Unit)
            SessionState.UserWasAuthenticated
        }
    }

    private companion object {
        const val FIRST_LAUNCH_KEY = "first_launch"
        const val INSTALL_REFERRER_HANDLED_KEY = "install_referrer_handled"
        const val CUSTOM_TOKEN_SIGNIN_RESULT_KEY = "custom_token_signin_result"
        const val AUTH_STATE_STAGE_KEY = "auth_state_stage"

        /**
         * This is the upper bound for the server check in isAnonymousAfterDelay.
         */
        val TIMEOUT = 6.seconds

        val LOCAL_USER_TIMEOUT = 4.seconds
    }
}

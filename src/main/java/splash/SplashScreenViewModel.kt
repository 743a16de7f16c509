/*
 * Decides where the app goes after the splash screen and publishes each destination through
 * _routeResult. On creation it starts authentication in parallel with the notification permission
 * step, waits for the step to finish, then routes by session state. pushPermissionState is shared
 * with the permission listener, which completes the wait. routeJob links the deep-link onboarding
 * re-check to onSignedInContinueClick, which waits for it within a time bound.
 */
package splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.SessionState
import app.auth.StartupAuthUseCase
import app.content.strapi.SetNotificationPermissionWasShownContinuation
import app.content.strapi.StorageDataSource
import app.country.PhoneNumberFormatter
import app.downloads.OnboardingRepository
import app.brarivel.navigation.NavigationState
import app.onboarding.OnboardingSync
import app.subscription.PaywallGate
import app.systembars.BaseViewModel
import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import onboarding.OnboardingAnalytics
import routing.RouteResult
import timber.log.Timber
import welcome.NotificationPermission

/**
 * Milliseconds, so 5 seconds, that onSignedInContinueClick waits for routeJob before routing
 * anyway.
 */
private const val SPLASH_ROUTE_TIMEOUT = 5_000L

internal class SplashScreenViewModel(
    internal val storageDataSource: StorageDataSource,
    private val analytics: OnboardingAnalytics,
    private val contentFirstShowTrace: Trace,
    private val settings: OnboardingSync,
    private val authRepository: StartupAuthUseCase,
    private val permissionChecker: NotificationPermission,
    private val userIdMapper: PhoneNumberFormatter,
    private val onBoardingRepository: OnboardingRepository,
    private val launchPaywallGate: PaywallGate,
    private val applicationScope: CoroutineScope,
) : BaseViewModel() {

    private val _routeResult = MutableLiveData<NavigationState<RouteResult>>()
    val route: MutableLiveData<NavigationState<RouteResult>> = _routeResult
    /**
     * It starts as NOT_CHECKED, and ensureNotificationPermission suspends until something sets it
     * to COMPLETED.
     */
    val pushPermissionState: MutableStateFlow<NotificationStatus> = MutableStateFlow(NotificationStatus.NOT_CHECKED)
    /**
     * This is set only on the deep-link signed-in path and stays null otherwise, so the later join
     * does nothing.
     */
    internal var routeJob: Job? = null

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // Auth runs concurrently with the permission step, but its result is read only after
            // the prompt completes.
            val userAuthResultJob = async { authRepository.execute() }
            ensureNotificationPermission()
            handleAuthResult(userAuthResultJob.await())
        }
    }

    fun onSignedInContinueClick() {
        viewModelScope.launch {
            // Gives the onboarding re-check a bounded time to finish before routing.
            withTimeoutOrNull(SPLASH_ROUTE_TIMEOUT) { routeJob?.join() }
            // If the timeout elapsed, this reads whatever onboarding flag is stored at that
            // moment.
            _routeResult.postValue(resolveRoute())
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun ensureNotificationPermission() {
        val wasShown = storageDataSource.prefs.getBoolean("notification_permission_was_shown", false)
        // If the prompt was shown before or permission is already granted, there is no prompt and
        // no wait.
        if (wasShown || permissionChecker.isGranted()) {
            pushPermissionState.value = NotificationStatus.COMPLETED
            return
        }
        withContext(
            Dispatchers.Default,
            SetNotificationPermissionWasShownContinuation(storageDataSource, null) as suspend CoroutineScope.() -> Unit,
        )
        // The notifications destination is emitted before the wait below, so the permission UI can
        // set COMPLETED.
        _routeResult.postValue(NavigationState(RouteResult.NotificationsDestination))
        // Suspends until the permission prompt reports completion.
        pushPermissionState.filter { it == NotificationStatus.COMPLETED }.first()
    }

    private suspend fun recheckOnboardingFlag() {
        // If the flag is already set locally, there is nothing to re-check.
        if (storageDataSource.prefs.getBoolean("onboardingCompleted", false)) {
            return
        }
        try {
            if (onBoardingRepository.isOnboardingCompleted()) {
                storageDataSource.completeOnboarding()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Failed to re-check the onboarding flag with the server")
        }
    }

    private suspend fun handleAuthResult(d: SessionState) {
        // A missing session clears the trace field and routes to the connection error screen.
        if (d is SessionState.NoSession) {
            contentFirstShowTrace.clearInternalField()
            _routeResult.postValue(NavigationState(RouteResult.ConnectionErrorDestination))
        } else {
            handleUserAuthenticated(d)
        }
    }

    private suspend fun handleUserAuthenticated(d: SessionState) {
        // A signed-in deep link starts the re-check without waiting for it. The identifier comes
        // from the user's email and falls back to the formatted phone number, and it is null if
        // both are null.
        if (d is SessionState.UserAuthenticated && d.isFromDeepLink) {
            routeJob = viewModelScope.async { recheckOnboardingFlag() }
            val user = d.user
            var identifier = user.email
            if (identifier == null) {
                val phone = user.phoneNumber
                if (phone != null) {
                    identifier = userIdMapper.formatNumber(phone)
                }
            }
            _routeResult.postValue(NavigationState(RouteResult.RouteSignedIn(identifier)))
        } else {
            // Other sessions run the re-check in applicationScope, which is not tied to this view
            // model, and route at once from the current local flag.
            applicationScope.launch { recheckOnboardingFlag() }
            _routeResult.postValue(resolveRoute())
        }
    }

    private fun resolveRoute(): NavigationState<RouteResult> {
        // If the flag is true, this tracks "restart", arms the paywall gate, resets isShown and
        // goes to main. If it is false, it clears the trace field and goes to onboarding.
        val onboardingCompleted = storageDataSource.prefs.getBoolean("onboardingCompleted", false)
        return if (onboardingCompleted) {
            analytics.trackOnboardingFinished("restart")
            launchPaywallGate.armed.set(true)
            launchPaywallGate.isShown.value = false
            NavigationState(RouteResult.MainDestination)
        } else {
            contentFirstShowTrace.clearInternalField()
            NavigationState(RouteResult.OnboardingDestination)
        }
    }
}

/**
 * Clears the trace's start timer (its private field startTime) via reflection, so it is never reported.
 */
private fun Trace.clearInternalField() {
    // This throws NoSuchFieldException if Trace has no declared field named startTime.
    val declaredField = Trace::class.java.getDeclaredField("startTime")
    declaredField.isAccessible = true
    declaredField.set(this, null)
}

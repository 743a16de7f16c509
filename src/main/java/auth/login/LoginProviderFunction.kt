/*
 * Runs one of two actions chosen by tag. Tag 0 starts Google sign-in on a LoginViewModel, and any
 * other tag collects installed mail apps for a PasswordResetSentViewModel and opens a bottom sheet
 * listing them.
 */
package auth.login

import android.content.pm.PackageManager

import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.AuthProvider
import app.brarivel.feature.auth.v2.restore.sent.EmailClient

import passwordreset.MailClients
import passwordreset.PasswordResetSentEvent
import passwordreset.PasswordResetSentViewModel

class LoginProviderFunction(
    private val tag: Int,
    private val param1: Any? = null
) : Function0<Unit> {
    override fun invoke() {
        when (tag) {
            0 -> (param1 as LoginViewModel).apply {
                val provider = AuthProvider.GOOGLE
                // The provider is saved before the launch effect is posted, so the in-flight
                // provider is already recorded when the Google flow starts.
                saveProviderInFlight(provider)
                metricsRepository.trackEvent(AnalyticsEvent.SignUpProvider(provider))
                postSideEffect(LoginEffect.LaunchGoogleSignIn)
            }
            else -> (param1 as PasswordResetSentViewModel).apply {
                val pm = navigator.context.packageManager
                // getApplicationInfo throws NameNotFoundException for packages that are not
                // installed, and those are skipped. The list follows the order of
                // MAIL_APP_PACKAGES and may be empty.
                val clients = buildList {
                    MailClients.MAIL_APP_PACKAGES.forEach { pkg ->
                        try {
                            val info = pm.getApplicationInfo(pkg, 0)
                            add(EmailClient(info.loadLabel(pm).toString(), info.packageName))
                        } catch (e: PackageManager.NameNotFoundException) {
                            // Mail app not installed; skip it.
                        }
                    }
                }
                postSideEffect(PasswordResetSentEvent.OpenEmailClientBottomSheet(clients))
            }
        }
    }
}

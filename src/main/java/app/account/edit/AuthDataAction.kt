/*
 * Bundles four no-argument callbacks into one function-reference object, and its kind field picks
 * which view model action runs when invoke is called. Each branch casts the bound receiver to one
 * view model type. It then reads what it needs from that model's repositories or state and posts a
 * side effect for the UI to handle. The kind value and the receiver's type must match, or the cast
 * throws ClassCastException.
 */
package app.account.edit

import android.content.pm.PackageManager

import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.feature.auth.v2.restore.sent.EmailClient

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

import auth.login.coroutines.LoginViewModel

import app.auth.passwordreset.PasswordResetSentEvent
import app.auth.passwordreset.PasswordResetSentViewModel
import passwordreset.emailAppPackages

import app.brarivel.sessionend.SessionEndAction
import app.brarivel.sessionend.SessionEndViewModel

/**
 * kind selects the branch in invoke. A kind of 0 needs an AuthViewModel receiver, 1 needs a
 * SessionEndViewModel, 2 needs a LoginViewModel, and any other value needs a
 * PasswordResetSentViewModel.
 */
class AuthDataAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {

    override fun invoke(): Unit {
        when(kind) {
            0 -> {
                val receiver = (this.receiver as AuthViewModel)

                // Falls back to an empty string when f is null or s() returns null, so
                // OpenPasswordRestore always receives a non-null email.
                val email = receiver.userRepository.auth.f?.s() ?: ""
                receiver.postSideEffect(AuthSheetState.OpenPasswordRestore(email))
                Unit
            }
            1 -> {
                val receiver = (this.receiver as SessionEndViewModel)

                // The SharingShown event is tracked before the share effect is posted.
                receiver.metricsRepository.trackEvent(AnalyticsEvent.SharingShown("conclusion", null))

                val data = receiver.sessionData
                // The result of this check goes unchanged into ShareSession, next to the image
                // URL, title and subtitle taken from sessionData.
                val showSubscriptionShareDialog = receiver.subscriptionRepository.shouldShowShareSubscriptionPurchase()
                receiver.postSideEffect(SessionEndAction.ShareSession(data.imageUrl, data.meditationTitle, data.sessionSubtitle, showSubscriptionShareDialog))
                Unit
            }
            2 -> {
                val receiver = (this.receiver as LoginViewModel)

                receiver.updateState(UpdateLoginState(receiver))
                Unit
            }
            else -> {
                val receiver = (this.receiver as PasswordResetSentViewModel)

                val packageManager = receiver.navigator.context.packageManager
                val emailClients = mutableListOf<EmailClient>()
                // A package that is not installed throws NameNotFoundException and is skipped. The
                // list therefore holds only installed apps, in the order of emailAppPackages, and
                // is empty when none of them are installed.
                for (packageName in emailAppPackages) {
                    try {
                        val appInfo = packageManager.getApplicationInfo(packageName, 0)
                        emailClients.add(
                            EmailClient(appInfo.loadLabel(packageManager).toString(), appInfo.packageName)
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        // Ignore email clients that are not installed
                    }
                }
                receiver.postSideEffect(
                    PasswordResetSentEvent.OpenEmailClientBottomSheet(emailClients)
                )
                Unit
            }
        }
    }
}

/*
 * Exposes the email-verification screen's state and events, driven by the signed-in user that
 * getUser returns. Creation reads the user's email into a state flow and starts a retrying send of
 * the verification email. The email is then rendered bold into the description text. Clicks become
 * side effects, and "send again" starts a fresh retry loop.
 */
package app.brarivel.feature.auth.email.verification.presentation

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.common.backoff.ExponentialBackoffStrategy
import app.brarivel.feature.auth.email.verification.presentation.state.SideEffect
import app.brarivel.feature.auth.interactor.GetUser
import app.brarivel.ui.base.BaseViewModel
import com.google.firebase.auth.FirebaseUser
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class EmailVerificationViewModel : BaseViewModel() {

    @Inject
    protected lateinit var getUser: GetUser

    @Inject
    protected lateinit var resources: Resources

    val sideEffects: SharedFlow<SideEffect> = MutableSharedFlow()
    private val email = MutableStateFlow("")

    /**
     * The string resource formats the email into the description, and the email's characters are
     * then made bold. Sharing starts lazily on the first collector and keeps running for the view
     * model's lifetime.
     */
    val descriptionText: StateFlow<CharSequence> = email
        .map { email ->
            SpannableStringBuilder().apply {
                append(resources.getString(R.string.auth_email_verification_description, email))

                // indexOf finds the first occurrence, so the bold span covers the first place the
                // email appears in the formatted text.
                val emailStartIndex = indexOf(email)
                setSpan(StyleSpan(Typeface.BOLD), emailStartIndex, emailStartIndex + email.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let(::SpannedString)
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    init {
        // Throws inside this coroutine if there is no user or if the email is null or blank. In
        // those cases email keeps its initial value.
        viewModelScope.launch {
            requireUser().email
                ?.takeIf { it.isNotBlank() }
                .let { checkNotNull(it) { "User does not have email" } }
                .let { email.value = it }
        }

        sendVerificationEmailUntilSuccess()
    }

    private fun requireUser(): FirebaseUser {
        return checkNotNull(getUser(), { "No user in FirebaseAuth instance" })
    }

    private fun sendVerificationEmailUntilSuccess() {
        viewModelScope.launch {
            val backoffStrategy = ExponentialBackoffStrategy(
                initialDelay = 1.toDuration(DurationUnit.SECONDS),
                maxDelay = 10.toDuration(DurationUnit.SECONDS),
            )

            // Each failure is logged and newRetry is called before the next attempt. Success
            // breaks out, and cancelling viewModelScope ends the loop.
            while (isActive) {
                try {
                    requireUser().sendEmailVerification().await()
                    break
                } catch (e: Exception) {
                    Timber.d(Exception("Error sending verification email", e))
                    backoffStrategy.newRetry()
                }
            }
        }
    }

    /**
     * Emits in a coroutine so callers don't suspend. The shared flow has no replay or buffer, so
     * an event is dropped if nothing is collecting.
     */
    private fun sideEffect(result: SideEffect) {
        viewModelScope.launch {
            (sideEffects as MutableSharedFlow<SideEffect>).emit(result)
        }
    }

    fun handleClose() {
        sideEffect(SideEffect.Close)
    }

    fun handleOpenMailClick() {
        sideEffect(SideEffect.OpenMailApp)
    }

    fun handleSendAgain() {
        // Starts a new loop that runs independently of any loop already in progress.
        sendVerificationEmailUntilSuccess()
    }

}

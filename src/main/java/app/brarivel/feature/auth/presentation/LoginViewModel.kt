/*
 * Drives the login and sign-up screen as an Orbit MVI container. Every change goes through
 * intent(), which hands each Intent and this view model to the injected handleIntent. The public
 * StateFlows are projections of the single State, mostly started eagerly in viewModelScope so
 * bound views read a value at once, and several are exposed under more than one name. Text fields
 * work both ways: their text comes from State, and their edit and focus callbacks are sent back as
 * Intents. On creation the saved purpose is stored, a shown event is tracked and a first Intent
 * chosen by that purpose is sent.
 */
package app.brarivel.feature.auth.presentation

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.EditorInfo
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.common.state
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.model.From
import app.brarivel.data.repository.MetricsRepository
import app.brarivel.feature.auth.interactor.SignInWithApple
import app.brarivel.feature.auth.presentation.databinding.EditTextBridge
import app.brarivel.feature.auth.presentation.state.HandleIntent
import app.brarivel.feature.auth.presentation.state.Intent
import app.brarivel.feature.auth.presentation.state.SideEffect
import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class LoginViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel(), ContainerHost<State, SideEffect> {

    /**
     * Starts from State.default; purpose is written into it later, in init.
     */
    override val container: Container<State, SideEffect> = container(State.default)

    val isCloseButtonVisible: StateFlow<Boolean> = state.map { it.isCloseButtonVisible }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isNavigateBackButtonVisible: StateFlow<Boolean> = state.map { it.isNavigateBackButtonVisible }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isContentVisible: StateFlow<Boolean> = state.map { it.isContentVisible }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val isAdditionalControlsVisible: StateFlow<Boolean> = state.map { it.isAdditionalControlsVisible }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Inverse of the additional-controls flag. Lazily starts collecting only on the first
     * subscriber, so until then it reads false, even though the upstream's own initial false would
     * map to true.
     */
    val isOnlyMainControlsVisible: StateFlow<Boolean> = isAdditionalControlsVisible.map { isLogin -> !isLogin }.stateIn(viewModelScope, SharingStarted.Lazily, false)
    /**
     * Same StateFlow instance as isAdditionalControlsVisible, so title, description, or-divider,
     * Google button and switch-text visibility all change together through these aliases.
     */
    val isTitleVisible = isAdditionalControlsVisible
    val titleTextRes: StateFlow<Int> = state.map { it.titleTextRes }.stateIn(viewModelScope, SharingStarted.Eagerly, R.string.empty)
    val isDescriptionVisible = isTitleVisible
    val isNameFieldVisible: StateFlow<Boolean> = state.map { it.isNameFieldVisible }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Text is read from State, and each edit or focus change goes back as an Intent, so State
     * stays the single source of the field's content.
     */
    val nameField = EditTextBridge(
        text = state.map { it.nameTextFieldText },
        onTextChanged = { intent(Intent.ProcessNameFieldTextChange(it.toString())) },
        focusChangeListener = { intent(Intent.ProcessNameFieldFocusChange(it)) }
    )
    val isPhoneNumberFieldVisible: StateFlow<Boolean> = state.map { it.isPhoneNumberFieldVisible }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val phoneNumberFieldPrefixText: StateFlow<String> = state.map { it.phoneNumberFieldPrefixText }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val phoneNumberField = EditTextBridge(
        text = state.map { it.phoneNumberTextFieldText },
        onTextChanged = { intent(Intent.ProcessPhoneNumberFieldTextChange(it.toString())) },
        focusChangeListener = { intent(Intent.ProcessPhoneNumberFieldFocusChange(it)) }
    )
    /**
     * Resolves the resource id from State into a string on each emission; it is empty until the
     * first emission.
     */
    val phoneVerificationCodeDescriptionText: StateFlow<CharSequence> = state
        .map { context.getString(it.phoneVerificationCodeDescriptionTextRes) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val isPhoneVerificationCodeFieldVisible: StateFlow<Boolean> = state.map { it.isPhoneVerificationCodeFieldVisible }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val phoneVerificationCodeField = EditTextBridge(
        text = state.map { it.phoneVerificationCodeTextFieldText },
        onTextChanged = { intent(Intent.ProcessPhoneVerificationCodeFieldTextChange(it.toString())) },
        focusChangeListener = { intent(Intent.ProcessPhoneVerificationCodeFieldFocusChange(it)) }
    )

    // Resend link once a new code may be requested, otherwise the waiting hint
    @OptIn(ExperimentalCoroutinesApi::class)
    val phoneVerificationCodeResendText: StateFlow<CharSequence> = state.flatMapLatest { state ->
        if (state.resendAvailable) {
            val resendLinkText = context.getString(R.string.login_phone_resend)
            // The whole link text is painted with the accent colour through paintWholeText. flowOf
            // gives a one-value flow, which flatMapLatest switches to on every State change.
            flowOf(
                SpannableStringBuilder(resendLinkText).apply {
                    paintWholeText(context.getColor(R.color.active_orange))
                }
            )
        } else {
            // The timer hint is formatted with the current phone number field text as its
            // argument.
            flowOf(
                SpannableStringBuilder(context.getString(R.string.login_phone_resend_timer, state.phoneNumberTextFieldText))
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val isEmailFieldVisible: StateFlow<Boolean> = state.map { it.isEmailFieldVisible }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val emailField = EditTextBridge(
        text = state.map { it.emailTextFieldText },
        onTextChanged = { intent(Intent.ProcessEmailFieldTextChange(it.toString())) },
        focusChangeListener = { intent(Intent.ProcessEmailFieldFocusChange(it)) }
    )
    /**
     * Same instance as isEmailFieldVisible, so the email and password fields appear and hide
     * together.
     */
    val isPasswordFieldVisible = isEmailFieldVisible
    val passwordField = EditTextBridge(
        text = state.map { it.passwordTextFieldText },
        onTextChanged = { intent(Intent.ProcessPasswordFieldTextChange(it.toString())) },
        focusChangeListener = { intent(Intent.ProcessPasswordFieldFocusChange(it)) }
    )
    val isSubmitButtonVisible: StateFlow<Boolean> = state.map { it.isSubmitButtonVisible }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * The initial value resolves R.string.empty, so the button has String text before State emits.
     */
    val submitButtonText: StateFlow<String> = state.map { context.getString(it.submitButtonTextRes) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, context.getString(R.string.empty))
    val isStartSignUpButtonVisible: StateFlow<Boolean> = state.map { it.isStartSignUpButtonVisible }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val orDividerVisible = isDescriptionVisible
    /**
     * True only when both inputs are true. For example, hidden additional controls with the State
     * flag on give false. combine emits only after each flow has given a value.
     */
    val isSignWithPhoneNumberButtonVisible: StateFlow<Boolean> =
        combine(orDividerVisible, state) { visiblePrereq, state -> visiblePrereq && state.isSignWithPhoneNumberButtonVisible }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isSignWithEmailButtonVisible: StateFlow<Boolean> =
        combine(orDividerVisible, state) { visiblePrereq, state -> visiblePrereq && state.isSignWithEmailButtonVisible }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Google button, switch text and or-divider share one flow, and Apple shares Facebook's flow
     * below.
     */
    val isSignInWithGoogleButtonVisible = orDividerVisible
    val isSignInWithFacebookVisible: StateFlow<Boolean> = state.map { it.isSignInWithFacebookVisible }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isSignInWithAppleVisible = isSignInWithFacebookVisible
    val isSwitchSignTypeTextVisible = isSignInWithGoogleButtonVisible
    /**
     * Resource id becomes a string and is then parsed as legacy HTML, so markup in the resource
     * becomes styling. The initial value is the plain empty string.
     */
    val switchSignTypeText: StateFlow<CharSequence> = state
        .map { it.switchSignTypeTextRes }
        .map { context.getString(it) }
        .map { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, context.getString(R.string.empty))
    val isProgressVisible: StateFlow<Boolean> = state.map { it.isProgressVisible }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * May be null when no purpose was passed; null later selects Intent.Start.
     */
    private val purpose = savedStateHandle.get<LoginPurpose>("purpose")

    /**
     * Read in init to track the shown event and in onCleared to track the closed event.
     */
    @Inject
    lateinit var metricsRepository: MetricsRepository

    @Inject
    internal lateinit var signInWithApple: SignInWithApple

    /**
     * Receives every Intent from intent(), together with this view model.
     */
    @Inject
    internal lateinit var handleIntent: HandleIntent

    init {
        // The lambda form resolves to Orbit's intent builder, not the member intent(Intent). It
        // copies the saved purpose into State.
        intent {
            reduce { state.copy(purpose = purpose) }
        }

        // A missing "from" defaults to From.PROFILE. onboarding is "onboarding" only for
        // LoginPurpose.Onboarding and "default" otherwise, including when purpose is null.
        metricsRepository.trackEvent(
            AmplitudeEvent.SignUpShown(
                from = savedStateHandle.get<From>("from") ?: From.PROFILE,
                onboarding = if (purpose == LoginPurpose.Onboarding) "onboarding" else "default"
            )
        )

        // Each purpose maps to one starting Intent. For example, ReauthApple goes straight to
        // SignInWithApple, while no purpose opens the plain start.
        val initIntent = when (purpose) {
            null -> Intent.Start
            LoginPurpose.ReauthEmail -> Intent.SignInWithEmail
            LoginPurpose.ReauthFacebook -> Intent.SignInWithFacebook
            LoginPurpose.ReauthApple -> Intent.SignInWithApple
            LoginPurpose.ReauthGoogle -> Intent.SignInWithGoogle
            LoginPurpose.Onboarding -> Intent.ActivateOnboarding
        }
        intent(initIntent)
    }

    /**
     * Covers indices 0 to length with flags 0. For example, a six-character link gets one span
     * over 0..6.
     */
    private fun SpannableStringBuilder.paintWholeText(@ColorInt textColor: Int) {
        setSpan(ForegroundColorSpan(textColor), 0, length, 0)
    }

    /**
     * Keyboard visibility goes through the same Intent path as all other input.
     */
    fun handleKeyboardVisibilityChange(isKeyboardVisible: Boolean) {
        intent(Intent.ProcessKeyboardVisibilityChanged(isKeyboardVisible))
    }

    /**
     * Only IME_ACTION_DONE submits, returning true to consume the action. Any other id, such as
     * IME_ACTION_NEXT, returns false so the editor's default handling runs.
     */
    fun handlePasswordFieldEditorAction(actionId: Int): Boolean {
        if(actionId == EditorInfo.IME_ACTION_DONE) {
            intent(Intent.Submit)
            return true
        }
        return false
    }

    /**
     * Single entry point for Intents, used by the field bridges, the public handlers and init.
     */
    fun intent(intent: Intent) {
        handleIntent(this, intent)
    }

    /**
     * The closed event is tracked before super.onCleared().
     */
    override fun onCleared() {
        metricsRepository.trackEvent(AmplitudeEvent.SignUpClosed)
        super.onCleared()
    }
}

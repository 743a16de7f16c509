/*
 * Drives a screen that edits one attribute of the signed-in user (name, email, password or phone),
 * with the mode chosen once from the saved-state "editType" key. The init block seeds a
 * mode-specific state from the current user. submitEdit then validates that state's field and
 * hands the work to an operation or to saveEmail, savePassword or savePhone. When the backend
 * requires a recent login, startReauth picks the user's sign-in provider and posts an event for
 * the UI, whose credential returns through onOauthReauth and reruns submitEdit. loadingCounter
 * wraps each async step, and pendingVerification records which phone action a verification belongs
 * to.
 */
package app.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.AccountEditState.EditPhone as EditPhoneState
import app.account.AccountEditState.EditEmail as EmailEditState
import app.account.AccountEditState.EditName as NameEditState
import app.account.AccountEditState.EditPassword as PasswordEditState
import account.screen.SignInResult
import androidx.compose.foundation.text.input.TextFieldState
import app.brarivel.data.model.TextField
import app.brarivel.feature.auth.presentation.country.Country
import app.brarivel.lookup.EmailValidator
import app.brarivel.lookup.NameValidator
import app.brarivel.lookup.PasswordValidator
import app.brarivel.lookup.PhoneValidator
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GoogleAuthProvider
import app.auth.phone.AccountAction as PhoneCodeAction
import app.brarivel.R
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.brarivel.navigation.UiText
import app.auth.errors.FirebaseErrorMapper
import app.auth.usecase.AccountDataMigrator
import app.content.strapi.StorageDataSource
import app.country.CountryDetector
import app.country.PhoneNumberParser
import app.downloads.UserRepository
import countries.CountryCodes
import viewmodel.BaseViewModel
import viewmodel.LoadingController
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import logging.Logger
import app.auth.AuthType

class EditAccountViewModel(
    val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
    private val defaultCountryProvider: CountryDetector,
    private val phoneNumberUtil: PhoneNumberParser,
    internal val firebaseFunctions: FirebaseFunctions,
    internal val preferences: AccountDataMigrator,
    private val storageDataSource: StorageDataSource,
) : BaseViewModel<AccountEditState, AuthEvent>(AccountEditState.Loading) {
    /**
     * An unknown or missing "editType" name falls back to NAME, so the screen always has a mode,
     * and that mode never changes after construction.
     */
    private val editType = savedStateHandle.get<String>("editType")?.let { typeName ->
        AuthType.values().find { it.name == typeName }
    } ?: AuthType.NAME

    /**
     * Internal so onPhoneCodeVerified can share it; coroutines here increment it before async work
     * and decrement it in their finally block.
     */
    internal val loadingCounter = LoadingController()

    /**
     * Set by startReauth's phone branch before the UI starts verification; onReauthFailed and
     * onPhoneCodeVerified read it and reset it to null.
     */
    var pendingVerification: AccountAction? = null

    /**
     * Keyed by full phone number; startReauth passes the token stored for the user's number, or
     * null, along with the phone provider.
     */
    internal val forceResendingTokens = mutableMapOf<String, PhoneAuthProvider.ForceResendingToken>()

    init {
        // Each mode gets its own state type; submitEdit later casts getValue() to that same type
        // and returns silently if it doesn't match.
        when (editType) {
            AuthType.NAME -> {
                val displayName = userRepository.auth.currentUser?.displayName
                updateState {
                    NameEditState(TextField(textState = TextFieldState(displayName.orEmpty()), validator = NameValidator()))
                }
            }
            // RECOVER shares the email form, seeded with the current address, which may be null.
            AuthType.EMAIL,
            AuthType.ADD_EMAIL,
            AuthType.RECOVER -> {
                val email = userRepository.auth.currentUser?.email
                updateState {
                    EmailEditState(editType, TextField(textState = TextFieldState(email.orEmpty()), validator = EmailValidator()), null)
                }
            }
            AuthType.PASSWORD -> {
                updateState {
                    PasswordEditState(TextField(), TextField(validator = PasswordValidator()))
                }
            }
            AuthType.PHONE,
            AuthType.ADD_PHONE,
            AuthType.PHONE_CHANGE -> {
                val currentPhone = userRepository.auth.currentUser?.phoneNumber
                var parsed: PhoneNumberParser.Result? = null
                if (currentPhone != null) {
                    try {
                        // Parsing with a null region only succeeds for numbers in international
                        // form; any failure is logged and the field starts empty instead.
                        val num = phoneNumberUtil.phoneUtil.parse(currentPhone, null)
                        val region = phoneNumberUtil.phoneUtil.getRegionCodeForNumber(num)
                        // A region missing from CountryCodes leaves parsed null, which is handled
                        // the same way as a parse failure.
                        val country = CountryCodes.countriesByCode()[region]
                        if (country != null) {
                            parsed = PhoneNumberParser.Result(
                                country = country,
                                nationalNumber = num.nationalNumber.toString(),
                            )
                        }
                    } catch (e: Exception) {
                        Logger.report(e)
                    }
                }
                // Without a parsed stored number, the country comes from the detector and the
                // number field starts blank.
                val (initialCountry, initialNumber) = parsed?.let { it.country to it.nationalNumber }
                    ?: (defaultCountryProvider.detectCountry() to "")
                updateState {
                    EditPhoneState(
                        editType,
                        TextField(textState = TextFieldState(initialNumber), validator = PhoneValidator(initialCountry.code)),
                        initialCountry,
                    )
                }
            }
        }
    }

    /**
     * Chooses how to prove a recent login from the user's first provider other than "firebase".
     * OAuth and phone users are sent to the UI through OauthReAuthenticate; password users instead
     * get the email form rebuilt with requestFocus and its second argument set to true. With no
     * current user, nothing happens.
     */
    private fun startReauth() {
        val user = userRepository.auth.currentUser ?: return
        when (getPrimaryProviderId(user)) {
            "apple.com" -> postSideEffect(
                AuthEvent.OauthReAuthenticate(
                    provider = AuthProvider2.AppleAuth(storageDataSource.resolveEffectiveLanguage())
                )
            )
            "google.com" -> {
                postSideEffect(AuthEvent.OauthReAuthenticate(provider = AuthProvider2.GoogleAuth))
            }
            "facebook.com" -> {
                postSideEffect(AuthEvent.OauthReAuthenticate(provider = AuthProvider2.FacebookAuth))
            }
            "phone" -> {
                // A null phone number returns with no event and leaves pendingVerification
                // untouched.
                val phone = userRepository.auth.currentUser?.phoneNumber ?: return
                val savedToken = forceResendingTokens[phone]
                // Stored before the event is posted, so that once the code is accepted
                // onPhoneCodeVerified knows to rerun submitEdit.
                pendingVerification = AccountAction.ReAuthenticate(
                    provider = AuthProvider2.PhoneAuth(phone, savedToken)
                )
                postSideEffect(
                    AuthEvent.OauthReAuthenticate(
                        provider = AuthProvider2.PhoneAuth(phone, savedToken)
                    )
                )
            }
            "password" -> {
                // Only the email mode handles password reauth; in any other mode this branch posts
                // nothing.
                if (value is EmailEditState) {
                    updateState {
                        val emailState = value as EmailEditState
                        emailState.copy(currentPasswordField = TextField())
                    }
                }
            }
            else -> {
                // Also reached when the provider id is null, which happens when the user has only
                // the "firebase" entry.
                Logger.log("Reauth requested for an unsupported provider: ${getPrimaryProviderId(user)}")
                postSideEffect(AuthEvent.ShowError(UiText.EmojiIcon(R.string.errors_error)))
            }
        }
    }

    // Skips the generic "firebase" entry to find the provider the user signed in with.
    private fun getPrimaryProviderId(user: FirebaseUser): String? = user.providerData.find {
        it.providerId != "firebase"
    }?.providerId

    /**
     * Called by the UI with the credential obtained after OauthReAuthenticate. On success,
     * submitEdit re-reads the current state and retries the same edit; a failure is logged and shown.
     */
    fun onOauthReauth(credential: AuthCredential) {
        val user = userRepository.auth.currentUser ?: return
        viewModelScope.launch {
            loadingCounter.show()
            try {
                user.reauthenticate(credential).await()
                submitEdit()
            } catch (e: Exception) {
                Logger.error(e, "Error during reauth")
                postSideEffect(AuthEvent.ShowError(FirebaseErrorMapper.toErrorResult(e)))
            } finally {
                loadingCounter.hide()
            }
        }
    }

    /**
     * Clears pendingVerification and lowers the loading count before deciding what to show. Only
     * invalid credentials during a ChangePhone verification become a field error; anything else is
     * logged and shown as a mapped error.
     */
    fun onReauthFailed(throwable: Exception) {
        val verificationAction = pendingVerification
        val preVerificationPhoneState = value as? EditPhoneState
        pendingVerification = null
        loadingCounter.hide()
        when {
            verificationAction is AccountAction.ChangePhone &&
                preVerificationPhoneState != null &&
                throwable is FirebaseAuthInvalidCredentialsException -> {
                // Keeps the typed number but marks it InvalidPhone, so the user can correct it in
                // place.
                updateState { preVerificationPhoneState.copy(phoneField = preVerificationPhoneState.phoneField.copy(error = UiText.EmojiIcon(R.string.auth_phone_error_wrong_phone_format))) }
            }
            else -> {
                Logger.error(throwable, "Error during oauth re-authentication")
                postSideEffect(AuthEvent.ShowError(FirebaseErrorMapper.toErrorResult(throwable)))
            }
        }
    }

    /**
     * Validates the current mode's field and, if it passes, starts the save. A state of the wrong
     * type means there is nothing to submit, and the call returns.
     */
    fun submitEdit() {
        when (editType) {
            AuthType.NAME -> {
                val currentEmail = userRepository.auth.currentUser?.email
                val editState = value as? NameEditState ?: return
                val newName = editState.nameField.value
                // A null validator and a valid result both let the save go ahead.
                val error = editState.nameField.validator?.resolve(newName)
                if (error != null && !error.isValid) {
                    // Rebuilds the state with the error so the UI shows it instead of saving.
                    updateState { NameEditState(editState.nameField.copy(error = error.errorMessage)) }
                } else {
                    // The email is captured before the change, and the view model itself is passed
                    // as auth.
                    val operation = UpdateNameOperation(
                        auth = this,
                        name = newName,
                        email = currentEmail
                    )

                    viewModelScope.launch {
                        loadingCounter.show()
                        try {
                            operation()
                            // The user is refreshed before closing so that the repository reflects
                            // the new name.
                            userRepository.refreshUser()
                            postSideEffect(AuthEvent.Close)
                        } catch (e: FirebaseAuthRecentLoginRequiredException) {
                            startReauth()
                        } catch (e: Exception) {
                            Logger.error(e, "Error performing operation")
                        } finally {
                            loadingCounter.hide()
                        }
                    }
                }
            }
            AuthType.RECOVER, AuthType.EMAIL, AuthType.ADD_EMAIL -> {
                val currentEmail = userRepository.auth.currentUser?.email
                val editState = value as? EmailEditState ?: return
                val newEmail = editState.emailField.value
                val error = editState.emailField.validator?.resolve(newEmail)
                if (error != null && !error.isValid) {
                    // Passes null as the second argument, unlike the true set by startReauth's
                    // password branch.
                    updateState { editState.copy(emailField = editState.emailField.copy(error = error.errorMessage)) }
                } else {
                    val currentUser = userRepository.auth.currentUser ?: return
                    // Null when the form has no current-password field.
                    val password = editState.currentPasswordField?.value
                    viewModelScope.launch {
                        saveEmailCoroutine(this@EditAccountViewModel, password, currentUser, newEmail, currentEmail, editState)
                    }
                }
            }
            AuthType.PASSWORD -> {
                val editState = value as? PasswordEditState ?: return
                val currentPassword = editState.currentPasswordField.value
                val newPassword = editState.newPasswordField.value
                val error = editState.newPasswordField.validator?.resolve(newPassword)
                if (error != null && !error.isValid) {
                    updateState { editState.copy(newPasswordField = editState.newPasswordField.copy(error = error.errorMessage)) }
                } else {
                    val user = userRepository.auth.currentUser ?: return
                    // A user without an email returns here with no feedback.
                    val email = user.email ?: return
                    viewModelScope.launch {
                        savePasswordCoroutine(this@EditAccountViewModel, email, currentPassword, user, newPassword, editState)
                    }
                }
            }
            AuthType.PHONE, AuthType.ADD_PHONE, AuthType.PHONE_CHANGE -> {
                val editState = value as? EditPhoneState ?: return
                val input = editState.phoneField.value
                // The full number is built from the dial code and the typed digits, but the
                // validator below checks only the typed digits.
                val phone = editState.phoneCountry.phoneCode + input.filter(Char::isDigit)
                val error = editState.phoneField.validator?.resolve(input)
                if (error != null && !error.isValid) {
                    updateState { editState.copy(phoneField = editState.phoneField.copy(error = error.errorMessage)) }
                } else {
                    // Captured before launching, so savePhone receives the number as it was at
                    // submit time.
                    val currentPhone = userRepository.auth.currentUser?.phoneNumber
                    viewModelScope.launch {
                        savePhoneCoroutine(this@EditAccountViewModel, phone, currentPhone, editState)
                    }
                }
            }
        }
    }

    // The screen's calls: save runs the edit, the country row opens the country picker and the
    // picked country replaces the phone form's country; "forgot password" opens the password
    // reset of the login activity.
    val blockingLoader get() = loadingCounter

    fun onSaveClick() = submitEdit()

    fun onPhoneCountryClick() = postSideEffect(AuthEvent.ShowSelectCountryBottomSheet)

    fun onPhoneCountrySelected(country: Country) {
        val phoneState = value as? EditPhoneState ?: return
        updateState { phoneState.copy(phoneField = phoneState.phoneField.copy(validator = PhoneValidator(country.code)), phoneCountry = country) }
    }

    fun onCountrySelected(country: Country) = onPhoneCountrySelected(country)

    fun onPhoneConfirmationResult(verified: Boolean) {
        val verification = pendingVerification ?: return
        if (verified) viewModelScope.launch { onPhoneCodeVerified(verification) }
    }

    fun onForgotPasswordClick() = postSideEffect(AuthEvent.OpenPasswordRestore(userRepository.auth.currentUser?.email.orEmpty()))

    /**
     * Results of the re-authentication startReauth asked for: a credential re-authenticates and
     * reruns the edit; a sent code opens the phone-code screen for the pending verification.
     */
    fun onSignIn(result: SignInResult) {
        when (result) {
            is SignInResult.Success.Google -> onOauthReauth(GoogleAuthProvider.getCredential(result.idToken, null))
            is SignInResult.Success.Facebook -> onOauthReauth(FacebookAuthProvider.getCredential(result.accessToken.token))
            is SignInResult.Success.Linked.Completed -> onOauthReauth(result.authResult.credential!!)
            is SignInResult.Success.Linked.NeedsAnonymousMerge ->
                onReauthFailed(IllegalStateException("Unexpected anonymous-merge result during reauth"))
            is SignInResult.PhoneCodeSent -> {
                forceResendingTokens[result.phoneNumber] = result.token
                loadingCounter.hide()
                val action = if (pendingVerification is AccountAction.ChangePhone) PhoneCodeAction.ADD else PhoneCodeAction.AUTHENTICATE
                postSideEffect(AuthEvent.ShowPhoneCodeConfirmation(result.phoneNumber, result.verificationId, result.token, action))
            }
            is SignInResult.Error -> onReauthFailed(result.throwable)
            SignInResult.Canceled -> loadingCounter.hide()
        }
    }
}

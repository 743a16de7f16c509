/*
 * Drives a screen that edits one account attribute: the name, email, password or phone number,
 * chosen by a saved-state argument. Initialization reads the current user and builds the first
 * EditState for that attribute. save validates the edited field and either records the error in
 * state or launches the matching save task. When re-authentication is needed, requestReauth picks
 * a route from the user's sign-in provider. onOauthReauth re-authenticates and then saves, and
 * onReauthError handles failures; pendingReauth and resendTokens carry phone re-authentication
 * data between these calls.
 */
package app.account.edit

import account.AccountManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.feature.auth.presentation.country.Country
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import viewmodel.LoadingIndicatorState
import viewmodel.StateViewModel
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthProvider
import glide.Text
import countries.Countries
import editstate.EmailStateInit
import editstate.PasswordStateInit
import app.auth.errors.AuthErrorMapper
import forms.PasswordErrorUpdate
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import logging.Logger
import phone.PhoneNumberHelper
import settings.EditType
import storage.StorageDataSource
import user.UserRepository
import verification.PhoneCodeErrorUpdate

/**
 * State starts as EditState.Loading, and one-off AuthSheetState values such as error messages are
 * posted as side effects.
 */
class EditAccountViewModel(
    val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
    val countryProvider: androidx.lifecycle.c_2,
    val phoneNumberHelper: PhoneNumberHelper,
    val functions: FirebaseFunctions,
    val accountManager: AccountManager,
    val storageDataSource: StorageDataSource,
) : StateViewModel<EditState, AuthSheetState>(EditState.Loading) {

    /**
     * Holds the re-authentication step in progress. requestReauth sets it to Requested for phone
     * accounts, and onReauthError checks for CodeSent before clearing it to null.
     */
    var pendingReauth: PendingReauth? = null
    /**
     * Shown while onOauthReauth awaits re-authentication and save, and hidden again in its finally
     * block and by onReauthError.
     */
    val loading = LoadingIndicatorState()
    /**
     * Set once in the first init block. Every when on its ordinal depends on the EditType
     * declaration order.
     */
    val editType: EditType

    /**
     * Falls back to NAME when the argument is missing or matches no entry name exactly; the match
     * is case-sensitive, so a name differing only in letter case also yields NAME.
     */
    init {
        var type = EditType.NAME
        val typeName = savedStateHandle.get<String>(ARG_EDIT_TYPE)
        if (typeName != null) {
            val found = EditType.values().firstOrNull { it.name == typeName }
            if (found != null) {
                type = found
            }
        }
        editType = type
    }

    /**
     * Resend tokens keyed by phone number. requestReauth passes the token stored for the user's
     * number, or null if none is stored.
     */
    val resendTokens = LinkedHashMap<String, PhoneAuthProvider.ForceResendingToken>()

    /**
     * Runs after the first init block and after resendTokens is initialized, so editType is
     * already set here.
     */
    init {
        val repository = userRepository
        // Ordinals: 0 name, 1-2 email, 3 password, 4-5 phone.
        when (editType.ordinal) {
            0 -> {
                val displayName = repository.auth.currentUser?.displayName
                updateState(ValueFunction(displayName, 0))
            }
            1, 2 -> {
                val email = repository.auth.currentUser?.email
                updateState(EmailStateInit(2, this, email))
            }
            3 -> updateState(PasswordStateInit(2))
            4, 5 -> {
                // Prefill from the current number when its country is known, else use the default country.
                val phoneNumber = repository.auth.currentUser?.phoneNumber
                var parsed: PhoneNumberHelper.Parsed? = null
                if (phoneNumber != null) {
                    val util = phoneNumberHelper.phoneNumberUtil
                    try {
                        // Parsing with a null default region only succeeds for numbers in
                        // international form with a leading plus. Any other input throws, the
                        // catch logs it, and parsed stays null.
                        val number = util.parse(phoneNumber, null)
                        val regionCode = util.getRegionCodeForNumber(number)
                        // A region code with no entry in the country table also leaves parsed
                        // null, so the default country and an empty number are used.
                        val country = Countries.byRegionCode()[regionCode]
                        if (country != null) {
                            parsed = PhoneNumberHelper.Parsed(country, number.c.toString())
                        }
                    } catch (e: Exception) {
                        Logger.logException(e)
                    }
                }
                val (country: Country, number: String) = if (parsed != null) {
                    Pair(parsed.country, parsed.number)
                } else {
                    Pair(countryProvider.a(), "")
                }
                updateState(PhoneStateInit(this, number, country, 0))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns without doing anything when no user is signed in. Otherwise the loading indicator
     * covers both the re-authentication and the save that follows.
     */
    fun onOauthReauth(credential: AuthCredential) {
        val user = userRepository.auth.currentUser ?: return
        viewModelScope.launch {
            loading.show()
            try {
                // save() runs only after reauthentication succeeds. A failure is passed to
                // onReauthError, which logs it and shows an error.
                user.reauthenticate(credential).await()
                save()
            } catch (e: Exception) {
                onReauthError(e)
            } finally {
                loading.hide()
            }
        }
    }

    fun onReauthError(throwable: Exception) {
        // Both checks are read before pendingReauth is cleared, because clearing it would hide
        // whether a code had been sent.
        val wasSendingCode = pendingReauth is PendingReauth.CodeSent
        val phoneState = value as? EditState.Phone
        pendingReauth = null
        loading.hide()
        // Only an invalid-credentials error after a code was sent marks the phone code as wrong.
        // Any other exception, or any failure outside code entry, is logged and shown as a generic
        // error.
        if (wasSendingCode && phoneState != null && throwable is FirebaseAuthInvalidCredentialsException) {
            updateState(PhoneCodeErrorUpdate(phoneState, 1))
            return
        }
        Logger.logError(throwable, "Error during oauth re-authentication")
        postSideEffect(AuthSheetState.ShowError(AuthErrorMapper.toErrorText(0, throwable)))
    }

    /**
     * Dispatches on editType and validates the edited field first. If the state is of the wrong
     * type, for example still Loading, it returns silently.
     */
    fun save() {
        val repository = userRepository
        when (editType.ordinal) {
            0 -> {
                val email = repository.auth.currentUser?.email
                val state = value as? EditState.Name ?: return
                val nameField = state.nameField
                val name = nameField.value
                // A field without a validator counts as valid because result stays null.
                val result = nameField.validator?.validate(name)
                if (result != null && !result.isValid) {
                    updateState(NameErrorUpdate(0, state, result))
                    return
                }
                val saveName = SaveNameTask(this, name, email)
                // Only the name save is wrapped in WithLoadingTask; the email, password and phone
                // tasks are launched directly.
                viewModelScope.launch(block = WithLoadingTask(this, saveName))
            }
            1, 2 -> {
                val email = repository.auth.currentUser?.email
                val state = value as? EditState.Email ?: return
                val emailField = state.emailField
                val newEmail = emailField.value
                val result = emailField.validator?.validate(newEmail)
                if (result != null && !result.isValid) {
                    updateState(EmailErrorUpdate(0, state, result))
                    return
                }
                val user = repository.auth.currentUser ?: return
                // This may be null; the password branch of requestReauth adds the field to an
                // Email state.
                val password = state.passwordField?.value
                viewModelScope.launch(block = SaveEmailTask(this, password, user, newEmail, email, state))
            }
            3 -> {
                val state = value as? EditState.Password ?: return
                val currentPassword = state.currentPasswordField.value
                val newPasswordField = state.newPasswordField
                val newPassword = newPasswordField.value
                val result = newPasswordField.validator?.validate(newPassword)
                if (result != null && !result.isValid) {
                    updateState(PasswordErrorUpdate(1, state, result))
                    return
                }
                val user = repository.auth.currentUser ?: return
                // If the user has no email, the password change stops here with no error shown.
                val email = user.email ?: return
                viewModelScope.launch(
                    block = SavePasswordTask(this, email, currentPassword, user, newPassword, state),
                )
            }
            4, 5 -> {
                val state = value as? EditState.Phone ?: return
                val phoneField = state.phoneField
                val number = phoneField.value
                // The dial code is prepended for saving, but only the local part is validated. For
                // example, dial code +1 and 5551234 give +15551234 to the task, while the
                // validator sees 5551234.
                val fullNumber = state.country.dialCode + number
                val result = phoneField.validator?.validate(number)
                if (result != null && !result.isValid) {
                    updateState(PhoneErrorUpdate(0, state, result))
                    return
                }
                val currentPhone = repository.auth.currentUser?.phoneNumber
                viewModelScope.launch(block = SavePhoneTask(this, fullNumber, currentPhone, state))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        private const val ARG_EDIT_TYPE = "editType"

        @JvmStatic
        fun requestReauth(viewModel: EditAccountViewModel) {
            val repository = viewModel.userRepository
            val user = repository.auth.currentUser ?: return
            when (primaryProviderId(user)) {
                "apple.com" -> {
                    viewModel.sendAction(
                        EditAccountAction.RequestReauth(
                            ReauthMethod.Apple(viewModel.storageDataSource.appleReauthData()),
                        ),
                    )
                    return
                }
                "google.com" -> {
                    viewModel.sendAction(EditAccountAction.RequestReauth(ReauthMethod.Google))
                    return
                }
                "facebook.com" -> {
                    viewModel.sendAction(EditAccountAction.RequestReauth(ReauthMethod.Facebook))
                    return
                }
                "phone" -> {
                    // Reads the current user again. A missing phone number ends here with no
                    // request and no error.
                    val currentUser = repository.auth.currentUser
                    if (currentUser != null) {
                        val phone = currentUser.phoneNumber ?: return
                        val token = viewModel.resendTokens[phone]
                        // The pending record and the sent action carry the same number and stored
                        // token; the token is null when none is kept for that number.
                        viewModel.pendingReauth = PendingReauth.Requested(ReauthMethod.Phone(phone, token))
                        viewModel.sendAction(EditAccountAction.RequestReauth(ReauthMethod.Phone(phone, token)))
                    }
                    return
                }
                "password" -> {
                    // Only the email form gets a password field. In any other state nothing
                    // happens and no error is shown.
                    if (viewModel.value is EditState.Email) {
                        viewModel.updateState(StateFunction(viewModel, 0))
                    }
                    return
                }
            }
            // Reached for a null provider id or any id not matched above. The id is logged and a
            // generic error is posted.
            Logger.logMessage("Reauth requested for an unsupported provider: " + primaryProviderId(user))
            viewModel.postSideEffect(AuthSheetState.ShowError(Text.Resource(R.string.errors_error)))
        }

        // The first sign-in provider other than Firebase itself.
        @JvmStatic
        fun primaryProviderId(user: FirebaseUser): String? {
            return user.providerData.firstOrNull { it.providerId != "firebase" }?.providerId
        }
    }
}

/*
 * Runs one of two button handlers, chosen by functionId, on a receiver cast to the view model that
 * handler needs. Id 0 toggles the current meditation as a favourite on a SessionEndViewModel and
 * logs the matching analytics event, or asks for login instead. Any other id submits the sign-in
 * form on a SignInViewModel: it validates the fields, writes them back, and then either moves
 * focus to an invalid field or launches sign-in in the view model's scope. A receiver of the wrong
 * type for its id fails the cast with ClassCastException.
 */
package app.brarivel.sessionend

import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import auth.SignInScreenState
import auth.SignInViewModel
import kotlinx.coroutines.launch

/**
 * functionId selects the branch in invoke, and receiver is typed Any because the two branches need
 * different view models.
 */
class SessionEndActionFunction(private val functionId: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        when (this.functionId) {
            0 -> {
                val vm = receiver as SessionEndViewModel

                // When isFavorite() returns false, nothing is written or tracked, and the user is
                // sent to login through ShowLogin.
                if (vm.userRepository.isFavorite()) {
                    val data = vm.sessionData
                    val meditationTitle = data.meditationTitle
                    val meditationId = data.meditationLegacyId
                    // The analytics id falls back to the legacy id when there is no title, e.g. an
                    // empty title with legacy id 42 gives "42".
                    val meditationIdStr = if (meditationTitle.isEmpty()) {
                        meditationId.toString()
                    } else {
                        meditationTitle
                    }
                    // The state's current flag decides the direction: true removes the favourite
                    // and logs FavoriteUnmark, false adds it and logs Favorite, and in both cases
                    // the repository call runs before tracking.
                    val isFavourite = (vm.value as SessionEndState).isFavourite
                    if (isFavourite) {
                        vm.favoritesRepository.removeFromFavorites(data.meditationTitle, meditationId)

                        vm.metricsRepository.trackEvent(
                            AnalyticsEvent.FavoriteUnmark(
                                From.MEDITATION_OVERVIEW,
                                meditationIdStr,
                                data.title
                            )
                        )
                    } else {
                        vm.favoritesRepository.addToFavorites(data.meditationTitle, meditationId)
                        vm.metricsRepository.trackEvent(
                            AnalyticsEvent.Favorite(
                                From.MEDITATION_OVERVIEW,
                                meditationIdStr,
                                data.title
                            )
                        )
                    }
                } else {
                    vm.sendAction(SessionEndAction.ShowLogin)
                }
            }
            else -> {
                val vm = receiver as SignInViewModel

                val s = vm.value as SignInScreenState
                val signInType = s.signInState.signInType

                // Dispatch is by enum ordinal, so reordering the sign-in type enum changes which
                // branch runs: ordinal 0 is the email/password form, 1 is the phone form, and any
                // other ordinal throws NoWhenBranchMatchedException.
                when (signInType.ordinal) {
                    0 -> {
                        val signInState = (vm.value as SignInScreenState).signInState

                        val textFields = listOf(
                            signInState.email,
                            signInState.password
                        )
                        // focusKey keeps the key of the first failing field only, and isValid
                        // turns false on any failure.
                        var focusKey: Any? = null
                        var isValid = true
                        // Every field is validated and written back even after an earlier one
                        // fails, so all errors are shown in one pass.
                        for (item in textFields) {
                            val currentTextField = item
                            val validator = currentTextField.validator
                            val error = validator?.validate(currentTextField.textState.c().c.toString())
                            // wasChanged becomes true once the field holds any text, and error is
                            // replaced by the validator's message, or by null when there is no
                            // validator.
                            val preparedTextField = currentTextField.copy(
                                wasChanged = currentTextField.wasChanged || currentTextField.textState.c().c.length > 0,
                                error = error?.errorMessage
                            )
                            vm.updateTextField(preparedTextField)

                            // A field with no validator, or whose validator returns null, counts
                            // as valid.
                            val validationOk = if (validator != null) {
                                error?.valid ?: true
                            } else {
                                true
                            }
                            if (!validationOk) {
                                if (focusKey == null) {
                                    focusKey = currentTextField.key
                                }

                                isValid = false
                            }
                        }
                        // Sign-in starts only when both fields pass; otherwise focus goes to the
                        // first invalid field in list order, email before password.
                        if (isValid) {
                            vm.viewModelScope.launch {
                                vm.completeEmailSignIn(signInState)
                            }
                        } else {
                            vm.updateFocus(focusKey)
                        }
                    }

                    1 -> {
                        val field = vm.value as SignInScreenState
                        val emailState = field.signInState.phone
                        val emailEntered = emailState.value
                        val country = field.signInState.phoneCountry
                        val countryCode = country.code
                        // The country code is prefixed to the typed number, e.g. "+1" and
                        // "5550100" give "+15550100", and both the validator and handleSignIn
                        // receive this joined value.
                        val finalEmail = countryCode + emailEntered
                        val emailValidator = emailState.validator
                        val emailError = emailValidator?.validate(finalEmail)
                        // wasChanged still looks only at the typed text, not at the joined value.
                        val emailStateToUpdateAfter = emailState.copy(
                            wasChanged = emailState.wasChanged || emailState.textState.c().c.length > 0,
                            error = emailError?.errorMessage
                        )

                        vm.updateTextField(emailStateToUpdateAfter)

                        // true means the phone value is valid, following the same rules as above
                        // for a missing validator or a null result.
                        val freak = if (emailValidator != null) {
                            emailError?.valid ?: true
                        } else {
                            true
                        }
                        if (!freak) {
                            vm.updateFocus(field.signInState.phone.key)
                        } else {
                            vm.viewModelScope.launch {
                                vm.handleSignIn(finalEmail)
                            }
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

/*
 * Bundles three no-argument callbacks into one function-reference object, and kind chooses the
 * branch. The branches open the country picker, share the daily quote, or submit the sign-up form.
 * The sign-up branch validates the name, email and password fields in that order and writes each
 * field's error and changed flag back into state. Only when every field passes does it start
 * emailSignUp on the view model's scope; otherwise it asks the UI to focus the first failing
 * field.
 */
package app.account.edit

import androidx.lifecycle.viewModelScope

import app.brarivel.data.model.AnalyticsEvent

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.launch

import auth.login.coroutines.LoginScreenState
import auth.login.coroutines.LoginViewModel

import app.brarivel.sessionend.SessionEndAction
import app.brarivel.sessionend.SessionEndState
import app.brarivel.sessionend.SessionEndViewModel

/**
 * kind 0 expects an AuthViewModel receiver and kind 1 a SessionEndViewModel. Any other value
 * expects a LoginViewModel, and a mismatch throws ClassCastException.
 */
class AuthFormAction(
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

                receiver.postSideEffect(AuthSheetState.ShowSelectCountryBottomSheet)
                Unit
            }
            1 -> {
                val receiver = (this.receiver as SessionEndViewModel)

                // Returns from invoke without tracking or posting anything when either the quote
                // URL or the image URL is null.
                val quoteUrl = (receiver.value as SessionEndState).dailyQuoteUrl ?: return
                val thumbnailUrl = (receiver.value as SessionEndState).imageUrl ?: return

                receiver.metricsRepository.trackEvent(AnalyticsEvent.SharingShown("conclusion", null))

                val shouldShowShareSubscriptionPurchase = receiver.subscriptionRepository.shouldShowShareSubscriptionPurchase()
                receiver.postSideEffect(SessionEndAction.ShareDailyQuote(quoteUrl, thumbnailUrl, shouldShowShareSubscriptionPurchase))

                Unit
            }
            else -> {
                val receiver = (this.receiver as LoginViewModel)

                val formState = (receiver.value as LoginScreenState).signUpState
                var isAllValid = true
                var firstInvalidField: String? = null
                val fields = arrayOf(
                    formState.name,
                    formState.email,
                    formState.password
                )
                fields.forEach { field ->
                    val validationResult = field.validator?.validate(field.textState.c().c.toString())
                    // Keeps an earlier changed mark and also sets it whenever the field now holds
                    // text; an untouched empty field stays unmarked.
                    val wasChanged = field.wasChanged || field.textState.c().c.isNotEmpty()
                    val updatedField = field.copy(
                        wasChanged = wasChanged,
                        error = validationResult?.errorMessage
                    )
                    receiver.updateState(FieldUpdate(updatedField))

                    if (validationResult?.isValid == false) {
                        isAllValid = false
                        // Only the first failing key is kept. For example, if email and password
                        // both fail, focus goes to email, because fields are checked in the order
                        // name, email, password.
                        if (firstInvalidField == null) {
                            firstInvalidField = field.key
                        }
                    }
                }

                if (isAllValid) {
                    receiver.viewModelScope.launch {
                        // emailSignUp receives formState as it was read before the loop, not the
                        // copies with updated errors that were written to state.
                        receiver.emailSignUp(formState)
                    }

                } else {
                    // Runs only when at least one field returned isValid false, so
                    // firstInvalidField is non-null here.
                    receiver.updateState(FocusFieldUpdate(firstInvalidField))
                }

                Unit
            }
        }
    }
}

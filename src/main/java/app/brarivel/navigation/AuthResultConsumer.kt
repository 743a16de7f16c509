/*
 * Routes one incoming value to one of three handlers, chosen by `kind`, acting on the object
 * stored in `target`. Kind 0 keeps the smallest text size seen so far in a mutable state. Kind 1
 * computes a ratio from two `m6_2` calls and applies it to a layer. Every other kind treats the
 * value as a sign-in result for a `LoginViewModel`: it launches the matching sign-in call, asks
 * for phone-code confirmation, starts account-collision handling, or hides the loading indicator
 * and reports an error. `target` must have the type that `kind` expects, or the casts throw
 * ClassCastException.
 */
package app.brarivel.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.viewModelScope
import app.auth.errors.AuthErrorMapper
import auth.login.coroutines.LoginEffect
import auth.login.coroutines.LoginViewModel
import account.screen.SignInResult
import app.screens.m6_2
import kotlinx.coroutines.launch

/**
 * `target` is captured at construction and read on every call; `kind` is fixed, so each instance
 * always takes the same branch.
 */
class AuthResultConsumer(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val captured = target
        when (kind) {
            0 -> {
                val candidate = value as TextUnit
                @Suppress("UNCHECKED_CAST")
                val sizeState = captured as MutableState<TextUnit>
                // Only ever shrinks the stored size.
                if (candidate < sizeState.value) {
                    // The state is replaced only by a strictly smaller size: stored 16.sp with
                    // candidate 14.sp becomes 14.sp, while a later 18.sp or another 14.sp leaves
                    // it unchanged.
                    sizeState.value = candidate
                }
            }

            1 -> {
                val layer = value as e2.i1_2
                // Any `Number` returned by `d()` is accepted and converted to a float before both
                // `m6_2` calls use it.
                val progress = ((captured as y.c_2<*, *>).d() as Number).toFloat()
                val numerator = m6_2.d(layer, progress)
                val denominator = m6_2.e(layer, progress)
                // A zero denominator would make the division give infinity or NaN, so 1.0 is used
                // instead: numerator 3 with denominator 0 gives 1.0, and numerator 3 with
                // denominator 4 gives 0.75.
                layer.l(if (denominator == 0.0F) 1.0F else numerator / denominator)
                layer.l1(m6_2.c)
            }

            else -> {
                val result = value as SignInResult
                // This branch catches every kind other than 0 and 1, so any such instance must
                // hold a `LoginViewModel`.
                val viewModel = captured as LoginViewModel
                when (result) {
                    is SignInResult.Success.Google ->
                        viewModel.viewModelScope.launch {
                            // Launched in the view model's scope, so the call is cancelled if the
                            // view model is cleared before it finishes.
                            viewModel.googleSignIn(result.idToken)
                        }

                    is SignInResult.Success.Facebook ->
                        viewModel.viewModelScope.launch {
                            viewModel.facebookSignIn(result.accessToken)
                        }

                    is SignInResult.PhoneCodeSent -> {
                        // The loading indicator is hidden before the confirmation effect is sent,
                        // so the confirmation screen does not appear under a spinner.
                        viewModel.loadingIndicator.hide()
                        val state = viewModel.value.signInState
                        viewModel.sendEffect(
                            LoginEffect.ShowPhoneCodeConfirmation(
                                phone = "${state.phoneCountry.code}${state.phone.value}",
                                verificationId = result.verificationId,
                                resendToken = result.token,
                            ),
                        )
                    }

                    is SignInResult.Success.Linked.Completed -> {
                        viewModel.handleAppleSignIn(result.linkedToAnonymous)
                    }

                    is SignInResult.Success.Linked.NeedsAnonymousMerge -> {
                        // The `APPLE_LINK_ATTEMPT_IN_PROGRESS` flag is set to false before
                        // collision handling is launched.
                        viewModel.stateStore.put(false, "APPLE_LINK_ATTEMPT_IN_PROGRESS")
                        viewModel.viewModelScope.launch {
                            viewModel.collisionStart(result.collision, result.anonymousUser)
                        }
                    }

                    // A cancelled sign-in only hides the loading indicator; it sends no effect and
                    // logs nothing.
                    SignInResult.Canceled -> {
                        viewModel.loadingIndicator.hide()
                    }

                    is SignInResult.Error -> {
                        // The throwable is logged first, then the indicator is hidden, and finally
                        // the error text, mapped with code 0, is sent to the screen.
                        t60.a_2.a.d(result.throwable, "Error during oauth re-authentication")
                        viewModel.loadingIndicator.hide()
                        viewModel.sendEffect(
                            LoginEffect.ShowError(AuthErrorMapper.toErrorText(0, result.throwable)),
                        )
                    }
                }
            }
        }
    }
}

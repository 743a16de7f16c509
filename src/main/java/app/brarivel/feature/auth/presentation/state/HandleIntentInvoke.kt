/*
 * Handles one auth-screen intent inside an Orbit intent block. It reads the current scenario from
 * state, then tests the intent's type in a fixed chain of checks. The matching branch reduces
 * state, posts a side effect, tracks a metrics event or calls a suspend sign-in helper of
 * HandleIntent. Third-party sign-in takes two steps: a SignInWith intent marks the request and
 * asks the UI to launch the provider, and a later result intent ends in handleAuthorized or reset.
 * Text-change and submit intents are accepted only in some scenarios; in any other scenario they
 * throw through error.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.R
import app.brarivel.common.awaitWithTimeout
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.model.AuthFormSubmitType
import app.brarivel.data.model.AuthInputFocus
import app.brarivel.data.model.AuthProvider
import app.brarivel.feature.auth.presentation.LoginPurpose
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithEmail
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import app.brarivel.feature.facebook.FacebookResult
import app.brarivel.feature.google.play.services.getGoogleSignInAccount
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.PhoneAuthProvider
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import timber.log.Timber

/**
 * The host is needed only for phone verification, where it is passed on to verifyPhoneNumber;
 * every other branch works through syntax alone.
 */
internal suspend fun HandleIntent.handleIntentInvoke(
    intent: Intent,
    host: ContainerHost<State, SideEffect>,
    syntax: SimpleSyntax<State, SideEffect>
) {
    // with(syntax) brings state, reduce and postSideEffect into scope.
    with(syntax) {
        // The scenario is captured once, before any reduce, so each when below matches on the
        // scenario as it was when the intent arrived. Later reads such as state.purpose or
        // state.isKeyboardVisible read state again.
        val scenario = state.scenario
        Timber.i("Intent [$intent] in scenario [$scenario]")
        // Start drops whatever flow is in progress and returns to the initial state.
        if (intent is Intent.Start) {
            return reset()
        }
        if (intent is Intent.SignUpWithEmail) {
            return switchToSignUpWithEmail()
        }
        if (intent is Intent.SignInWithEmail) {
            return switchToSignInWithEmail()
        }
        if (intent is Intent.SignInWithGoogle) {
            // The provider choice is tracked before the request reducer runs and before the UI is
            // asked to launch the provider's sign-in.
            metricsRepository.trackEvent(AmplitudeEvent.SignUpProvider(AuthProvider.GOOGLE))
            reduce(googleSignInRequestedReducer)
            return postSideEffect(SideEffect.SignInWithGoogle)
        }
        if (intent is Intent.SignInWithFacebook) {
            metricsRepository.trackEvent(AmplitudeEvent.SignUpProvider(AuthProvider.FACEBOOK))
            reduce(facebookSignInRequestedReducer)
            return postSideEffect(SideEffect.SignInWithFacebook)
        }
        if (intent is Intent.SignInWithApple) {
            metricsRepository.trackEvent(AmplitudeEvent.SignUpProvider(AuthProvider.APPLE))
            reduce(appleSignInRequestedReducer)
            return postSideEffect(SideEffect.SignInWithApple)
        }
        if (intent is Intent.ProcessGoogleSignInResultData) {
            try {
                // This call may throw, and so may signInWithGoogle. The catch below wraps the
                // error with its localized message and resets. Only a non-null token and a
                // non-null sign-in result reach handleAuthorized.
                val account = getGoogleSignInAccount(intent.data)
                account.idToken?.let {
                    if (signInWithGoogle(idToken = it) == null) {
                        handleError(Exception())
                        return reset()
                    }
                } ?: run {
                    handleError(Exception())
                    return reset()
                }
            } catch (e: Exception) {
                handleError(Exception(e.localizedMessage, e))
                return reset()
            }
            return handleAuthorized(AuthProvider.GOOGLE)
        }
        // A failed or abandoned Google sign-in only resets; no error is shown.
        if (intent is Intent.ProcessGoogleSignInFail) {
            return reset()
        }
        if (intent is Intent.ProcessFacebookSignInResult) {
            when (val result = intent.data) {
                is FacebookResult.Success -> {
                    val accessToken = result.result.accessToken
                    try {
                        // If Firebase sign-in with the Facebook token throws, the error is
                        // reported and the flow resets before any user lookup.
                        signInWithFacebook(accessToken)
                    } catch (e: Exception) {
                        handleError(Exception(e.localizedMessage, e))
                        return reset()
                    }
                    // When the signed-in user has an email, the flow completes at once. Otherwise
                    // the UI is asked to collect one, and EmailFromFacebookReceived later
                    // completes as FACEBOOK.
                    getUser()?.email?.let {
                        return handleAuthorized(AuthProvider.FACEBOOK)
                    } ?: run {
                        return postSideEffect(SideEffect.RequestEmailFromFacebook)
                    }
                }

                is FacebookResult.Cancel -> {
                    Timber.i("Facebook login cancelled")
                    return reset()
                }

                is FacebookResult.Error -> {
                    // A Facebook error is only logged here, not passed to handleError, before the
                    // reset.
                    Timber.e(Exception("Facebook login error", result.exception))
                    return reset()
                }
            }
        }
        if (intent is Intent.EmailFromFacebookReceived) {
            return handleAuthorized(AuthProvider.FACEBOOK)
        }
        if (intent is Intent.Authorized) {
            return handleAuthorized(intent.provider)
        }
        if (intent == Intent.AuthorizationCancelled) {
            return postSideEffect(SideEffect.Cancelled)
        }
        if (intent is Intent.ProcessNameFieldFocusChange) {
            // Focus events are tracked only when a field gains focus. Losing focus neither tracks
            // nor changes state.
            if (intent.hasFocus) {
                metricsRepository.trackEvent(AmplitudeEvent.SignUpFormInputFocus(AuthInputFocus.NAME))
            }
            return
        }
        if (intent is Intent.ProcessEmailFieldFocusChange) {
            if (intent.hasFocus) {
                metricsRepository.trackEvent(AmplitudeEvent.SignUpFormInputFocus(AuthInputFocus.EMAIL))
            }
            return
        }
        if (intent is Intent.ProcessPasswordFieldFocusChange) {
            if (intent.hasFocus) {
                metricsRepository.trackEvent(AmplitudeEvent.SignUpFormInputFocus(AuthInputFocus.PASSWORD))
            }
            return
        }
        if (intent is Intent.ProcessKeyboardVisibilityChanged) {
            // The metric is sent before the keyboard flag is reduced into state.
            metricsRepository.trackEvent(if (intent.isKeyboardVisible) AmplitudeEvent.SignUpFormExpanded else AmplitudeEvent.SignUpFormCollapsed)
            return reduce(keyboardVisibilityReducer(intent))
        }
        if (intent is Intent.ActivateOnboarding) {
            return reduce(activateOnboardingReducer)
        }
        if (intent is Intent.ProcessNameFieldTextChange) {
            // Name edits exist only in email sign-up and phone sign-up entry, and each uses its
            // own reducer.
            when (scenario) {
                is AuthWithEmail.SignUp -> return reduce(nameChangedReducer(scenario, intent))
                is AuthWithPhoneNumber.SignUp.NameAndPhoneNumberEntry -> return reduce(
                    phoneNameChangedReducer(
                        scenario,
                        intent
                    )
                )

                else -> error("Name changed while unexpected scenario $scenario")
            }
        }
        if (intent is Intent.ProcessEmailFieldTextChange) {
            // Email and password edits are valid only in the two email scenarios. Any other
            // scenario throws IllegalStateException through error.
            when (scenario) {
                is AuthWithEmail.SignUp -> return reduce(
                    signUpEmailChangedReducer(
                        scenario,
                        intent
                    )
                )

                is AuthWithEmail.SignIn -> return reduce(
                    signInEmailChangedReducer(
                        scenario,
                        intent
                    )
                )

                else -> error("Email changed while unexpected scenario $scenario")
            }
        }
        if (intent is Intent.ProcessPasswordFieldTextChange) {
            when (scenario) {
                is AuthWithEmail.SignUp -> return reduce(
                    signUpPasswordChangedReducer(
                        scenario,
                        intent
                    )
                )

                is AuthWithEmail.SignIn -> return reduce(
                    signInPasswordChangedReducer(
                        scenario,
                        intent
                    )
                )

                else -> error("Password changed while unexpected scenario $scenario")
            }
        }
        if (intent is Intent.Submit) {
            // The keyboard is closed before the scenario is checked, so it closes even when the
            // scenario is invalid and error throws.
            postSideEffect(SideEffect.CloseKeyboard)
            when (scenario) {
                is AuthWithPhoneNumber.MainDataEntry -> {
                    return verifyPhoneNumber(host, scenario, scenario.phoneNumber)
                }

                is AuthWithPhoneNumber.VerificationCodeEntry -> {
                    // A blank code, whether empty or only spaces, gives a localized error and
                    // builds no credential.
                    if (scenario.verificationCode.isBlank()) {
                        return handleError(
                            Exception(
                                resources.getString(R.string.auth_phone_error_code_not_entered)
                            )
                        )
                    } else {
                        // The verificationId comes from the earlier verifyPhoneNumber step, and
                        // the SMS code is the one typed into the scenario.
                        val credential = PhoneAuthProvider.getCredential(
                            /* verificationId = */
                            scenario.verificationId,
                            /* smsCode = */
                            scenario.verificationCode
                        )
                        return authorizeWithPhoneCredential(scenario, credential)
                    }
                }

                is AuthWithEmail.SignUp -> {
                    // The submitting state is set before the network call. The outer finally then
                    // restores it on every exit: null result, exception or success.
                    reduce(signUpSubmittingReducer(scenario))
                    try {
                        metricsRepository.trackEvent(AmplitudeEvent.SignUpFormSubmit(AuthFormSubmitType.SIGN_UP))
                        try {
                            // A null result and a thrown exception both end in handleError and a
                            // plain return, so handleAuthorized runs only after a successful
                            // sign-up and after the finished reducer.
                            val result =
                                signUpWithEmailAndPassword(scenario.email, scenario.password, scenario.name)
                            if (result == null) {
                                handleError(Exception())
                                return
                            }
                        } catch (e: Exception) {
                            handleError(Exception(e.localizedMessage, e))
                            return
                        }
                    } finally {
                        reduce(signUpFinishedReducer(scenario))
                    }
                    return handleAuthorized(AuthProvider.EMAIL)
                }

                is AuthWithEmail.SignIn -> {
                    reduce(signInSubmittingReducer(scenario))
                    try {
                        // Reauthentication checks the email credential against the current user
                        // and posts Authorized directly, skipping handleAuthorized. If getUser()
                        // is null, the !! throws, and the catch below reports it.
                        if (state.purpose?.isReauth == true) {
                            getUser()!!.reauthenticate(
                                EmailAuthProvider.getCredential(
                                    scenario.email,
                                    scenario.password
                                )
                            ).awaitWithTimeout()
                            postSideEffect(SideEffect.Authorized)
                        } else {
                            metricsRepository.trackEvent(AmplitudeEvent.SignUpFormSubmit(AuthFormSubmitType.SIGN_UP))
                            val result = signInWithEmail(scenario.email, scenario.password)
                            if (result != null) {
                                // The handleAuthorized call is evaluated before the finally block
                                // runs. So on sign-in, signInFinishedReducer runs after
                                // authorization handling, while on sign-up it runs before it.
                                return handleAuthorized(AuthProvider.EMAIL)
                            } else {
                                handleError(Exception())
                            }
                        }
                    } catch (e: Exception) {
                        handleError(Exception(e.localizedMessage, e))
                    } finally {
                        reduce(signInFinishedReducer(scenario))
                    }
                }

                else -> error("Submit fired while unexpected scenario $scenario")
            }
        }
        if (intent is Intent.HandleBackPressed) {
            // Back goes through a priority order. It first closes an open keyboard, then steps to
            // the previous scenario if there is one. Only then does it leave the screen: Cancelled
            // in onboarding, BackPressed otherwise.
            if (state.isKeyboardVisible) {
                return postSideEffect(SideEffect.CloseKeyboard)
            }
            if (scenario is Scenario.ToPreviousScenario) {
                return reduce(previousScenarioReducer(scenario))
            } else {
                if (state.purpose == LoginPurpose.Onboarding) {
                    return postSideEffect(SideEffect.Cancelled)
                } else {
                    return postSideEffect(SideEffect.BackPressed)
                }
            }
        }
        if (intent is Intent.NavigateBack) {
            // require throws IllegalArgumentException for any scenario without a previous one.
            // Unlike a back press, this closes the keyboard and navigates in the same call.
            require(scenario is Scenario.ToPreviousScenario)
            if (state.isKeyboardVisible) {
                postSideEffect(SideEffect.CloseKeyboard)
            }
            return reduce(navigateBackReducer(scenario))
        }
        if (intent is Intent.Close) {
            // Close first dismisses the keyboard. With no keyboard, it is accepted only in
            // onboarding, and in any other purpose it throws.
            if (state.isKeyboardVisible) {
                return postSideEffect(SideEffect.CloseKeyboard)
            } else if (state.purpose == LoginPurpose.Onboarding) {
                return postSideEffect(SideEffect.Cancelled)
            } else {
                error("Close button should not be clicked in this state [$state]")
            }
        }
        // transition intents
        if (intent is Intent.SwitchSignInSignUp) {
            when (scenario) {
                is Scenario.Onboarding, is Scenario.SignUp -> {
                    metricsRepository.trackEvent(AmplitudeEvent.SignUpToSignIn)
                    return switchToSignInWithPhoneNumber()
                }

                is Scenario.SignIn -> {
                    metricsRepository.trackEvent(AmplitudeEvent.SignInToSignUp)
                    return switchToSignUpWithPhoneNumber()
                }

                else -> error("Unexpected switch sign in or sign up click when scenario was $scenario")
            }
        }
        if (intent is Intent.SwitchToAuthWithPhoneNumber) {
            // The sign-up or sign-in side is kept when changing method. Onboarding is not accepted
            // here, though it is accepted when switching to email below.
            when (scenario) {
                is Scenario.SignUp -> {
                    return switchToSignUpWithPhoneNumber()
                }

                is Scenario.SignIn -> {
                    return switchToSignInWithPhoneNumber()
                }

                else -> error("Unexpected switch to auth with phone number when scenario was $scenario")
            }
        }
        if (intent is Intent.SwitchToAuthWithEmail) {
            when (scenario) {
                is Scenario.SignUp, is Scenario.Onboarding -> {
                    return switchToSignUpWithEmail()
                }

                is Scenario.SignIn -> {
                    return switchToSignInWithEmail()
                }

                else -> error("Unexpected switch to auth with email when scenario was $scenario")
            }
        }
        if (intent is Intent.ProcessPhoneNumberFieldTextChange) {
            // The phone number and the country are edited only in the two phone entry scenarios,
            // with separate reducers for sign-up and sign-in.
            when (scenario) {
                is AuthWithPhoneNumber.SignUp.NameAndPhoneNumberEntry -> {
                    return reduce(phoneNumberChangedReducer(scenario, intent))
                }

                is AuthWithPhoneNumber.SignIn.PhoneNumberEntry -> {
                    return reduce(signInPhoneNumberChangedReducer(scenario, intent))
                }

                else -> error("Unexpected phone number field text change when scenario was $scenario")
            }
        }
        if (intent is Intent.ProcessPhoneNumberCountryChange) {
            when (scenario) {
                is AuthWithPhoneNumber.SignUp.NameAndPhoneNumberEntry -> {
                    return reduce(phoneCountryChangedReducer(scenario, intent))
                }

                is AuthWithPhoneNumber.SignIn.PhoneNumberEntry -> {
                    return reduce(signInPhoneCountryChangedReducer(scenario, intent))
                }

                else -> error("Unexpected phone number country code change when scenario was $scenario")
            }
        }
        if (intent is Intent.ProcessPhoneVerificationCodeFieldTextChange) {
            // Code edits are valid only on the sign-up or sign-in verification-code screen.
            when (scenario) {
                is AuthWithPhoneNumber.SignUp.VerificationCodeEntry -> {
                    return reduce(signUpVerificationCodeChangedReducer(scenario, intent))
                }

                is AuthWithPhoneNumber.SignIn.VerificationCodeEntry -> {
                    return reduce(signInVerificationCodeChangedReducer(scenario, intent))
                }

                else -> error("Unexpected phone number field text change when scenario was $scenario")
            }
        }
        if (intent is Intent.SendVerificationCodeAgain) {
            // Resending reuses the scenario's phone number and passes its forceResendingToken,
            // which came from the previous verification request.
            require(scenario is AuthWithPhoneNumber.VerificationCodeEntry)
            return verifyPhoneNumber(
                host,
                scenario,
                scenario.phoneNumber,
                scenario.forceResendingToken
            )
        }
        if (intent is Intent.EmailVerificationAcknowledged) {
            // Acknowledging email verification ends the flow with Authorized, without another
            // sign-in call.
            return postSideEffect(SideEffect.Authorized)
        }
    }
}

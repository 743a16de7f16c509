/*
 * Receives Firebase phone-verification callbacks and routes each result into the orbit container
 * according to the current phone scenario. Every callback first stops the performance trace and
 * then does its work inside host.intent, so it reads state as of when that intent runs. A sent
 * code is reduced into the code-entry scenario. Automatic completion passes the credential to
 * handleIntent for authorization. A failure reports an error and returns the scenario to main data
 * entry.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.R
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber

import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.perf.metrics.Trace

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

import timber.log.Timber

class VerificationCallbacks(
    private val trace: Trace,
    private val host: ContainerHost<State, SideEffect>,
    private val handleIntent: HandleIntent
) : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

    override fun onCodeSent(verificationId: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken) {

        // stop the performance trace
        trace.stop()

        host.intent {
            val scenario = state.scenario

            // Only a scenario waiting for code entry takes the verification id and resend token.
            // If the scenario is already authorizing, the late code is only logged.
            if (scenario is AuthWithPhoneNumber.ToVerificationCodeEntry) {
                reduce(CodeSentReducer(scenario, verificationId, forceResendingToken))
            } else if (scenario is AuthWithPhoneNumber.Authorizing) {
                Timber.i("Code sent but user already authorizing")
            } else {
                Timber.w(IllegalStateException("Code sent but scenario now is [$scenario]"))
            }
        }
    }

    override fun onVerificationCompleted(credential: PhoneAuthCredential) {

        // stop the performance trace
        trace.stop()

        host.intent {
            val scenario = state.scenario

            // check throws IllegalStateException when the scenario is not ToAuthorizing, so
            // authorization never starts from another step.
            check(scenario is AuthWithPhoneNumber.ToAuthorizing) { "Unexpected verification completed when scenario was [$scenario]" }

            handleIntent.authorizeWithPhoneCredential(this, scenario, credential)
        }
    }

    override fun onVerificationFailed(exception: FirebaseException) {

        // stop the performance trace
        trace.stop()

        host.intent {
            val scenario = state.scenario

            require(scenario is AuthWithPhoneNumber.CheckingPhoneNumber)

            val extendedException =
                if (exception is FirebaseAuthInvalidCredentialsException && exception.errorCode == "ERROR_INVALID_PHONE_NUMBER") {
                    Exception(
                        handleIntent.resources.getString(R.string.auth_phone_error_wrong_phone_format),
                        exception
                    )
                } else {
                    Exception(
                        handleIntent.resources.getString(R.string.auth_phone_error_phone_verification),
                        exception
                    )
                }

            handleIntent.handleError(this, extendedException)

            // The error is handled first, then the scenario returns to its main data entry form.
            reduce {
                state.copy(scenario = scenario.toMainDataEntry())
            }
        }
    }
}

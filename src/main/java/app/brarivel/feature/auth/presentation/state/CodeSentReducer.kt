/*
 * Moves a phone-number flow from waiting for a code to code entry once the verification id and
 * resend token arrive. The code gets a deadline two minutes after the reducer runs.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.datetime.Clock
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import kotlin.time.Duration.Companion.minutes

internal class CodeSentReducer(
    private val currentScenario: Scenario,
    private val verificationId: String,
    private val forceResendingToken: PhoneAuthProvider.ForceResendingToken
) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        // This uses the scenario captured at construction, not context.state.scenario. Any other
        // scenario type throws ClassCastException.
        val scenario = currentScenario as AuthWithPhoneNumber.ToVerificationCodeEntry
        // The clock is read inside invoke: a reducer run five seconds after it was built gets a
        // deadline five seconds later.
        val twoMinutesFromNow = Clock.System.now() + 2.minutes
        val codeEntryScenario =
            scenario.toCodeEntry(verificationId, twoMinutesFromNow, forceResendingToken)
        return context.state.copy(scenario = codeEntryScenario)
    }
}

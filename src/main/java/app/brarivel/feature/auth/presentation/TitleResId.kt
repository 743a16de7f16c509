/*
 * Maps each State to a string resource id for the title, emitting one Int per upstream state.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.R
import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TitleResId(private val upstream: Flow<State>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = upstream.collect(Collector(collector))

    private class Collector(private val collector: FlowCollector<Int>) : FlowCollector<State> {
        override suspend fun emit(value: State) {
            // Branches are checked in order: Onboarding and SignUp share the create-account title,
            // SignIn gets the log-in title, and every other scenario falls back to R.string.empty
            // rather than emitting nothing.
            val title = when {
                value.scenario is Scenario.Onboarding || value.scenario is Scenario.SignUp -> R.string.login_header_createAccountTitle
                value.scenario is Scenario.SignIn -> R.string.login_header_logInToAccountTitle
                else -> R.string.empty
            }
            collector.emit(title)
        }
    }
}

/*
 * Reduces an Orbit SimpleContext to a new State by copying its current state, passing the view
 * model's purpose as copy's first positional argument.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoginViewModelReducer(private val model: LoginViewModel): Function1<SimpleContext<State>, State> {
    override fun invoke(simpleContext: SimpleContext<State>): State
    {
        return simpleContext.state.copy(model.purpose)
    }
}

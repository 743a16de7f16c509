/*
 * Resolves each emitted integer as a string resource through the view model's context and passes
 * the text downstream, one string per integer.
 */
package app.brarivel.feature.auth.presentation

import kotlinx.coroutines.flow.FlowCollector

class AccountAvailabilityStringCollector(
    private val downstream: FlowCollector<String>,
    private val viewModel: LoginViewModel,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        val text = viewModel.context.getString(value)
        downstream.emit(text)
    }
}

package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithEmail
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Always shown for reauth and phone entry; for email auth only while the keyboard is open.
internal class ButtonVisibleFlow(
    private val source: Flow<State>,
) : Flow<Boolean> by source.map({
    when {
        it.purpose?.isReauth == true -> true
        it.scenario is AuthWithPhoneNumber.MainDataEntry -> true
        // Order matters: reauth and phone entry are checked first, so they stay visible with the
        // keyboard hidden; moving this line up would hide them.
        it.isKeyboardVisible.not() -> false
        it.scenario is AuthWithEmail -> true
        else -> false
    }
}) {
}

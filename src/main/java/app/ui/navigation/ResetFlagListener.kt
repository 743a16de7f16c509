/*
 * Disposal handler that sets the view model's dialogShown back to false when its DisposableEffect
 * ends.
 */
package app.ui.navigation

import androidx.compose.runtime.DisposableEffectResult

class ResetFlagListener(private val vm: FlexibleUpdateViewModel) : DisposableEffectResult {
    override fun dispose() {
        vm.dialogShown = false
    }
}

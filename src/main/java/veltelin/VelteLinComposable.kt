/*
 * Provides the fragment's injected AlertDialogs through LocalMessageHelperHolder, then draws the
 * rating screen in the app theme. Closing reports an empty result under "showVelteLin", a saved
 * rating reports "saved"; either way the sheet is then dismissed.
 */
package veltelin

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.theme.LocalMessageHelperHolder
import app.theme.TabsScreen

class VelteLinComposable(private val fragment: VelteLinFragment) {
    @Composable
    operator fun invoke() {
        CompositionLocalProvider(LocalMessageHelperHolder.localMessageHelper provides fragment.messageHelper) {
            TabsScreen {
                VelteLinScreen(
                    onClose = { finish(Bundle()) },
                    onSideEffect = VelteLinSuspendAction { finish(Bundle().apply { putBoolean("saved", true) }) }
                )
            }
        }
    }

    private fun finish(result: Bundle) {
        fragment.parentFragmentManager.setFragmentResult("showVelteLin", result)
        fragment.dismissAllowingStateLoss()
    }
}

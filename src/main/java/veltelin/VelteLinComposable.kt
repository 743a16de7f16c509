/*
 * Provides the fragment's injected AlertDialogs through LocalMessageHelperHolder, then renders
 * Compose() so everything below it can read that value.
 */
package veltelin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.theme.LocalMessageHelperHolder

class VelteLinComposable(private val fragment: VelteLinFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CompositionLocalProvider(LocalMessageHelperHolder provides fragment.messageHelper) {
            Compose()
        }
    }
}

/*
 * Wraps the anonymous subscription content in a full-size, inset-padded BoxWithConstraints so the
 * content can read the remaining height.
 */
package app.subscriptioninfo

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AnonymousSubscriptionInfoPaddedContent(
    private val state: AnonymousSubscriptionInfoState,
    private val onManage: () -> Unit,
    private val onContinue: () -> Unit,
) {
    @Composable
    operator fun invoke(paddings: PaddingValues) {
        val modifier = Modifier.fillMaxSize().padding(paddings)
        // Padding is applied before the constraints are measured, so the maxHeight passed on
        // already excludes the given paddings.
        BoxWithConstraints(modifier) {
            AnonymousSubscriptionInfoContent(state, onManage, onContinue)(this)
        }
    }
}

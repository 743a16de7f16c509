/*
 * Passes the given composable content straight through as the body of PressFadeButton.
 */
package player

import androidx.compose.runtime.Composable

@Composable
fun PressFadeButtonContent(content: @Composable () -> Unit) = PressFadeButton {
    content()
}

/*
 * Places caller-supplied composable content inside a button row, unchanged.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.ComposeTextButtonContent(content: @Composable () -> Unit) {
    content()
}

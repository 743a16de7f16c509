/*
 * Wraps the content in a plain Box and passes the given HeaderScope straight to it.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun HeaderRow(scope: HeaderScope, content: @Composable (HeaderScope) -> Unit) {
    Box(modifier = Modifier) {
        content(scope)
    }
}

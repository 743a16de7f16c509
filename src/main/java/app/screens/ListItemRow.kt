/*
 * Renders a row as a Box whose modifier chains a click action and merged semantics. The click
 * handler and the semantics properties are remembered objects, rebuilt only when one of their keys
 * changes.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.modifiers.clickAction
import kotlinx.coroutines.CoroutineScope

@Composable
private fun ListItemRow(
    item: ListItem,
    enabled: Boolean,
    onClick: () -> Unit,
    scope: CoroutineScope,
    title: String,
    subtitle: String,
    detail: String,
    content: @Composable () -> Unit
) {
    val handleClick = remember(item, onClick, scope) { ListItemClick(item = item, onClick = onClick, scope = scope) }
    val clickableMod = Modifier.clickAction(handleClick)
    // The keys cover every argument passed to ListItemSemantics, so a change to any of them
    // rebuilds the properties.
    val properties = remember(enabled, item, title, onClick, subtitle, scope, detail) {
        ListItemSemantics(enabled, item, title, subtitle, detail, onClick, scope)
    }
    // Child semantics are merged into this node.
    val semanticsMod = clickableMod.semantics(mergeDescendants = true, properties = properties)

    Box(modifier = semanticsMod) {
        content()
    }
}

/*
 * Shows composable content held in a MutableState inside a Box whose semantics modifier applies a
 * remembered property block without merging descendants.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import common.SemanticsBlock

/* composable content placed in a Box that carries semantics */
class ComposableContentLambda(val content: MutableState<@Composable () -> Unit>) {

    @Composable
    operator fun invoke() {
        // Without keys, remember makes one block per composition position, so the modifier gets
        // the same instance on every recomposition.
        @Suppress("UNCHECKED_CAST")
        val properties = remember { SemanticsBlock(1) } as (SemanticsPropertyReceiver) -> Unit
        Box(Modifier.semantics(mergeDescendants = false, properties = properties)) {
            content.value()
        }
    }
}

/*
 * A suspend block that emits its stored Hover interaction through its InteractionEmitter and
 * ignores the scope.
 */
package app.core

import app.interaction.Hover
import app.interaction.InteractionEmitter
import kotlinx.coroutines.CoroutineScope

class HoverExitCoroutine(
        val source: InteractionEmitter,
        val interaction: Hover
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.emit(interaction)
    }
}

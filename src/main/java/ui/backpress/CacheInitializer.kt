/*
 * Turns a repository registration into a function of DisposableEffectScope. When invoked, it
 * registers key and transform with repository, passing a CardAction built from scope, keeps the
 * returned value in state.launcher, and returns an AnswerChoice over that same state.
 */
package ui.backpress

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import contract.ResultContract
import kotlin.jvm.functions.Function1
import result.CardItem

// Registers with the repository under the key and keeps the returned value in the state holder.
class CacheInitializer(val state: CardDetails<Any>, val repository: CardItem, val key: String, val transform: ResultContract<Any, Any>, val scope: State<*>) : Function1<DisposableEffectScope, AnswerChoice> {
    override fun invoke(owner: DisposableEffectScope): AnswerChoice {
        val fx = CardAction(scope)
        val value = repository.register(
            key,
            transform,
            fx,
        )
        state.launcher = value
        return AnswerChoice(state)
    }
}

/*
 * Relays every value from the use case's home content source into the given flow collector, until
 * that source completes.
 */
package app.brarivel.favorites

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class HomeItemsNoveltyCoroutine(
    val useCase: BraviTiaCounterUseCase,
) {
    suspend operator fun invoke(emitter: FlowCollector<Any?>) {
        emitter.emitAll(useCase.flowSource.observe())
    }
}

/*
 * Returns the current recommended starting set once, or null, by awaiting ObserveReadyToStart's
 * first emission.
 */
package app.brarivel.feature.meditation.start

import app.brarivel.data.model.XMLSet
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetReadyToStart @Inject constructor(
    private val observeReadyToStart: ObserveReadyToStart,
) {

    suspend operator fun invoke(): XMLSet? =
        observeReadyToStart().first()
}

/*
 * Takes a one-shot snapshot of the SOS set list by awaiting the first value ObserveSosSets emits.
 */
package app.brarivel.feature.meditation.sos

import app.brarivel.data.model.MeditationWithSet
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetSosSets @Inject constructor(
    private val observeSosSets: ObserveSosSets,
) {

    suspend operator fun invoke(): List<MeditationWithSet> = observeSosSets().first()
}

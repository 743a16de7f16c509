/*
 * Exposes the meditation that matches the long id cached in preferences. It re-queries the content
 * list whenever that id changes and keeps the latest match in a StateFlow.
 */
package meditation

import app.content.strapi.MeditationListFlow
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import app.brarivel.data.model.MeditationWithSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import util.stringFlow

class ObserveMeditationOfTheDay(
    storageDataSource: StorageDataSource,
    private val strapiDataSource: StrapiDataSource,
    private val scope: CoroutineScope,
) {
    /**
     * Eager sharing starts collection at construction; the value stays null until a list
     * containing the id arrives.
     */
    val meditationOfTheDay: StateFlow<MeditationWithSet?> =
        storageDataSource.prefs
            .stringFlow("meditationOfTheDayLongId")
            .flatMapLatest { longId ->
                flow<MeditationWithSet?> {
                    MeditationListFlow(strapiDataSource.contentFlow)
                        .distinctUntilChanged()
                        .collect(MeditationOfTheDayFilter(this, longId))
                }
            }
            .stateIn(scope, SharingStarted.Eagerly, null)
}

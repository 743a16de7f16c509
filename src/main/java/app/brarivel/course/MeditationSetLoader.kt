/*
 * Keeps the screen for one meditation set up to date with the set's content, the completed ids,
 * the subscription status and the favourite ids, and rebuilds it through CourseListBuilder.
 */
package app.brarivel.course

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import app.data.source.MeditationSetByIdFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class MeditationSetLoader(
    private val viewModel: SetViewModel,
) {
    suspend fun load() {
        val strapiDataSource = viewModel.strapiDataSource
        val meditationSetFlow = MeditationSetByIdFlow(strapiDataSource.contentFlow, viewModel.setId).distinctUntilChanged()
        // combine emits nothing until all four flows have produced a value. After that it calls
        // the same builder's build with the latest value of each flow whenever any of them
        // changes.
        (
            combine(
                meditationSetFlow,
                viewModel.storageDataSource.observeListenedIds().map { (listened, pending) -> listened + pending },
                viewModel.observeHasSubscription.hasSubscription,
                viewModel.favoritesRepository.favorites,
                CourseListBuilder(viewModel)::build,
            )
        ).launchIn(viewModel.viewModelScope)
    }
}

/*
 * Keeps the screen for one meditation set up to date with the set's content, the completed ids,
 * the subscription status and the favourite ids, and rebuilds it through CourseListBuilder.
 */
package app.brarivel.course

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import app.content.strapi.MeditationSetByIdFlow

class MeditationSetLoader(
    private val viewModel: SetViewModel,
) {
    suspend fun load() {
        val strapiDataSource = viewModel.strapiDataSource
        val meditationSetFlow = androidx.work.j.j(MeditationSetByIdFlow(strapiDataSource.dataFlow, viewModel.setId))
        // combine emits nothing until all four flows have produced a value. After that it calls
        // the same builder's build with the latest value of each flow whenever any of them
        // changes.
        androidx.work.j.s(
            combine(
                meditationSetFlow,
                viewModel.storageDataSource.observeCompletedIds(),
                viewModel.observeHasSubscription.flow,
                viewModel.favoritesRepository.favoriteIds,
                CourseListBuilder(viewModel)::build,
            ),
            viewModel.viewModelScope,
        )
    }
}

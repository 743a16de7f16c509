/*
 * Loads one music set for the set screen. It waits for the first map of music sets and looks the
 * set up by id. It then logs the shown event once and rebuilds the track list whenever the
 * subscription status or the favourite ids change.
 */
package app.brarivel.course

import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.MusicSet
import kotlinx.coroutines.flow.combine
import app.content.strapi.MusicSetMapFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn

class MusicSetLoader(
    private val viewModel: SetViewModel,
) {
    suspend fun load() {
        val musicSetMapFlow = MusicSetMapFlow(viewModel.strapiDataSource.contentFlow).distinctUntilChanged()
        // Suspends until the flow yields the map of music sets
        val musicSetMap = musicSetMapFlow.first()
        // A set id that is missing from the map ends the load with no state update and no
        // observation started.
        val set = musicSetMap[viewModel.setId] ?: return
        viewModel.setSlug = set.longId
        // The flag keeps SetShown to a single event per view model, shared with the meditation
        // loader's check.
        if (!viewModel.moodPopupShown) {
            viewModel.moodPopupShown = true
            viewModel.metricsRepository.trackEvent(AnalyticsEvent.SetShown(viewModel.from, set.documentId, set.title))
        }

        // The set is fixed inside MusicTracksBuilder for this load, so only changes to
        // subscription or favourites trigger a rebuild. combine waits until both flows have
        // emitted once.
        (
            combine(
                viewModel.observeHasSubscription.hasSubscription,
                viewModel.favoritesRepository.favorites,
                MusicTracksBuilder(set, viewModel)::build,
            )
        ).launchIn(viewModel.viewModelScope)
    }
}

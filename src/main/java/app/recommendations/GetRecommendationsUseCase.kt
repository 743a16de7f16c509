/*
 * Exposes recommendation ids as a StateFlow that starts with the cached list, then replaces it
 * with a freshly fetched list and saves that list.
 */
package app.recommendations

import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import kotlinx.coroutines.CoroutineScope
import app.brarivel.data.model.AppContent
import app.data.source.MeditationSetsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class GetRecommendationsUseCase(
    private val fetcher: RecommendationIdsFetcher,
    val strapiDataSource: StrapiDataSource,
    private val storageDataSource: StorageDataSource,
    private val scope: CoroutineScope,
) {

    /**
     * The flow is started eagerly in scope, so it holds an empty list until the cached read emits.
     * distinctUntilChanged drops a remote list that equals the cache.
     */
    val recommendationIds: StateFlow<List<String>> = flow {
        val local = storageDataSource.getRecommendedIds()
        emit(local)

        // On any fetch or save failure, the cached list stays as the value.
        try {
            val remote = fetcher.fetchRecommendationIds()
            storageDataSource.saveRecommendedIds(remote)
            emit(remote)
        } catch (e: Exception) {
            timber.log.Timber.w(e, "Failed to refresh recommendation ids; keeping cached ones")
        }
    }.distinctUntilChanged().stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * The recommended content in id order, rebuilt whenever the ids or any content list changes;
     * ids that match no meditation set, story, music set or breathing exercise are dropped.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<List<AppContent>> = combine(
        recommendationIds,
        MeditationSetsFlow(strapiDataSource.contentFlow).distinctUntilChanged(),
        strapiDataSource.getBedtimeStories(),
        strapiDataSource.getMelodySets(),
        strapiDataSource.getBreathingExercises(),
        RecommendationsMergeContinuation(null) as suspend (List<String>, Any, Any, Any, Any) -> List<AppContent>,
    )
}

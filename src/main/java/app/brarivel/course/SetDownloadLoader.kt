/*
 * The download targets of a music set's tracks that the user may play: every track with a
 * subscription, the free ones without. MusicTracksBuilder observes their download state.
 */
package app.brarivel.course

import app.content.strapi.StrapiDataSource
import app.download.DownloadTarget
import kotlinx.coroutines.flow.first
import subscription.HasSubscriptionFlow

class SetDownloadLoader(
    private val strapiDataSource: StrapiDataSource,
    private val subscriptionChecker: HasSubscriptionFlow,
) {
    /** An unknown set id yields an empty set. */
    suspend fun load(setId: Long): Set<DownloadTarget> {
        val set = strapiDataSource.contentFlow.first().melodySetList.value[setId] ?: return emptySet()
        val isSubscribed = subscriptionChecker.isEnabled()
        return set.tracks
            .filterNot { it.needsSubscription && !isSubscribed }
            .mapTo(LinkedHashSet()) { DownloadTarget(it.audio.fileId.toString(), it.audio.file) }
    }
}

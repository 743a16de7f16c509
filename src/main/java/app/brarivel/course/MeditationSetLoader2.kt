/*
 * Computes the download targets for a meditation set: every dictor file of every meditation the
 * user may access, each keyed by its file id as a string.
 */
package app.brarivel.course

import app.content.strapi.StrapiDataSource
import app.download.DownloadTarget
import subscription.HasSubscriptionFlow
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class MeditationSetLoader2 @Inject constructor(
    private val strapiDataSource: StrapiDataSource,
    private val subscriptionChecker: HasSubscriptionFlow
) {
    suspend fun loadMeditationTargets(setId: Long): Set<DownloadTarget> {
        // An unknown set id yields an empty set.
        val set = strapiDataSource.contentFlow.first().meditationSetList.value[setId] ?: return emptySet()
        val isSubscribed = subscriptionChecker.isEnabled()
        
        return set.meditations
            .filter { !(!isSubscribed && it.needsSubscription) }
            .flatMap { meditation ->
                meditation.audios.flatMap { audio ->
                    audio.dictorFiles
                }
            }
            .mapTo(LinkedHashSet()) { file ->
                DownloadTarget(file.fileId.toString(), file.file)
            }
    }
}

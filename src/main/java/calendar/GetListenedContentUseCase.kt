/*
 * Builds the stream of listened-content entries for the calendar. The signed-in user's listened
 * activities are loaded once, when get is called. They are then matched against the lists from
 * five content sources through one ListenedContentCombiner, whose result is emitted as the flow's
 * value.
 */
package calendar

import app.brarivel.data.model.ListenedActivity
import kotlinx.coroutines.flow.Flow
import app.downloads.ListenedActivityRepository
import app.downloads.UserRepository
import app.content.strapi.ArticleSetFlow
import app.content.strapi.MeditationListFlow
import app.content.strapi.StrapiDataSource
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class GetListenedContentUseCase(
    private val strapiDataSource: StrapiDataSource,
    private val listenedActivityRepository: ListenedActivityRepository,
    private val userRepository: UserRepository,
) {

    suspend fun get(): Flow<List<ListenedContentEntry>> {
        val currentUser = userRepository.auth.currentUser
        // With no signed-in user the activity list is empty, so every emitted list is empty
        // whatever the catalogues hold.
        val activities: List<ListenedActivity> = if (currentUser == null) emptyList()
        else listenedActivityRepository.loadListenedActivities(currentUser.uid)
        // The combiner holds a snapshot of the activities, so activities recorded after get
        // returns show up only on a new call to get.
        val combiner = ListenedContentCombiner(activities, this)
        return combine(
            MeditationListFlow(strapiDataSource.contentFlow).distinctUntilChanged(),
            strapiDataSource.getBedtimeStories(),
            strapiDataSource.getMelodySets(),
            ArticleSetFlow(strapiDataSource.contentFlow).distinctUntilChanged(),
            strapiDataSource.getBreathingExercises(),
        ) { meditations, sleepStories, musicSets, articles, breathingExercises ->
            combiner(meditations, sleepStories, musicSets, articles, breathingExercises)
        }
    }
}

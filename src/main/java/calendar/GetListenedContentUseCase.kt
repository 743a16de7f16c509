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
import strapi.StrapiDataSource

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
        return androidx.work.j.i(
            androidx.work.j.j(MeditationListFlow(strapiDataSource.source)),
            strapiDataSource.getBedtimeStories(),
            strapiDataSource.getMelodySets(),
            androidx.work.j.j(ArticleSetFlow(strapiDataSource.source)),
            strapiDataSource.getBreathingExercises(),
        ) { meditations, sleepStories, musicSets, articles, breathingExercises ->
            combiner(meditations, sleepStories, musicSets, articles, breathingExercises)
        }
    }
}

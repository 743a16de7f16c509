/*
 * Supplies image addresses for the personalization step. The result is a fixed list of storage
 * image links followed by the image of every bedtime story found in the sleep tab.
 */
package app.brarivel.data.repository

import app.brarivel.data.datasource.StrapiDataSource
import javax.inject.Inject

class OnBoardingRepository @Inject constructor(private val strapiDataSource: StrapiDataSource) {

    suspend fun getPersonalizationImages(): List<String> {
        // These seven entries always lead the result, whatever the data source returns.
        val hardcodedImages = listOf(
            "https://firebasestorage.googleapis.com/v0/b/media-bucket.example/o/italy%2FsleepStories%2Fimages%2F1100005%2Falice_and_the_rabbit.jpg?alt=media",
            "https://firebasestorage.googleapis.com/v0/b/media-bucket.example/o/sos%2Fimages%2F10001%2Fovercome_depression_updated.jpg?alt=media",
            "https://firebasestorage.googleapis.com/v0/b/media-bucket.example/o/sleepStories%2Fimages%2F7%2Ffreedom.jpg?alt=media",
            "https://firebasestorage.googleapis.com/v0/b/media-bucket.example/o/sleepStories%2Fimages%2F10%2Fsearch_for_the_star.jpg?alt=media",
            "https://firebasestorage.googleapis.com/v0/b/media-bucket.example/o/sos%2Fimages%2F10002%2Fprepare_for_the_meeting_updated.jpg?alt=media",
            "https://firebasestorage.googleapis.com/v0/b/media-bucket.example/o/sleepStories%2Fimages%2F9%2Ftree_of_happiness.jpg?alt=media",
            "https://firebasestorage.googleapis.com/v0/b/media-bucket.example/o/sleepStories%2Fimages%2F2%2Fmagic_garden.jpg?alt=media",
        )
        // If getTabs or its sleepTab is null, orEmpty turns the chain into an empty list, so only
        // the fixed images are returned.
        val dynamicImages = strapiDataSource.getTabs()
            ?.sleepTab
            ?.filter { it.bedtimeStories.isNotEmpty() }
            ?.flatMap { it.bedtimeStories }
            ?.map { it.image }
            .orEmpty()

        // The fixed images come first and duplicates are not removed.
        return hardcodedImages + dynamicImages
    }
}

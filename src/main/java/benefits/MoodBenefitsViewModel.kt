/*
 * Supplies the carousel's two fixed pages as the initial state handed to BaseViewModel. It exposes
 * its storage and metrics dependencies publicly so OnNextClickReference can write the shown flag
 * and track the close.
 */
package benefits

import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import app.downloads.AnalyticsTracker
import app.mood.ActionEvent
import app.mood.MoodBenefitsPage
import app.content.strapi.StorageDataSource
import app.brarivel.navigation.UiText

@HiltViewModel
class MoodBenefitsViewModel @Inject constructor(
    val storageDataSource: StorageDataSource,
    val metricsRepository: AnalyticsTracker,
) : BaseViewModel<MoodBenefitsScreenState, ActionEvent>(
    MoodBenefitsScreenState(
        pages = persistentListOf(
            MoodBenefitsPage(
                R.drawable.ic_carousel_mood_img_1,
                UiText.EmojiIcon(R.string.walkthroughMood_smiles_title),
                UiText.EmojiIcon(R.string.walkthroughMood_smiles_subtitle),
            ),
            MoodBenefitsPage(
                R.drawable.ic_carousel_mood_img_2,
                UiText.EmojiIcon(R.string.walkthroughMood_week_title),
                UiText.EmojiIcon(R.string.walkthroughMood_week_subtitle),
            ),
        ),
    ),
) {

    /**
     * Runs once per view model instance, so the shown event is recorded when the view model is
     * created rather than on each recomposition.
     */
    init {
        metricsRepository.trackEvent(AnalyticsEvent.MoodtrackerCarouselShown)
    }
}

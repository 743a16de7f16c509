/*
 * Closing the article logs an ArticleClose analytics event with the item's ID and titles. It then
 * posts NavigateBack so that the screen effect calls the back callback.
 */
package article

import app.brarivel.data.model.AnalyticsEvent
import kotlin.Unit

class CloseArticleAction(
    private val viewModel: ArticleReaderViewModel,
) : () -> Unit {
    override fun invoke() {
        val articleItem = viewModel.articleSetItem
        val event = AnalyticsEvent.ArticleClose(
            articleItem.itemLongId,
            articleItem.title,
            articleItem.setTitle,
        )
        viewModel.metricsRepository.trackEvent(event)
        viewModel.postNavigation(ArticleReaderNavigation.NavigateBack)
    }
}

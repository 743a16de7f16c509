/*
 * Click handler whose kind picks the action: 0 asks the subscription view model to open
 * management, and any other value shares the current article.
 */
package app.subscriptioninfo

import app.article.ArticleEffect
import app.article.ArticleViewModel
import app.brarivel.data.model.AnalyticsEvent

/**
 * receiver must match kind: an AnonymousSubscriptionInfoViewModel for 0 and an ArticleViewModel
 * otherwise, or the cast throws.
 */
class ScreenAction(
    private val receiver: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = receiver as AnonymousSubscriptionInfoViewModel
                viewModel.sendEffect(AnonymousSubscriptionEvent.OpenSubscriptionManagement.instance)
            }
            else -> {
                val viewModel = receiver as ArticleViewModel
                // An empty coverUrl falls through to setImageUrl; if both are null or empty, the
                // function returns before logging.
                val item = viewModel.item
                // Sharing needs an image; without one nothing happens
                val imageUrl = item.coverUrl?.takeIf { it.isNotEmpty() }
                    ?: item.setImageUrl?.takeIf { it.isNotEmpty() }
                    ?: return
                viewModel.analytics.logEvent(AnalyticsEvent.SharingShown("article", null))
                // A null subtitle is sent as an empty string.
                viewModel.sendEffect(
                    ArticleEffect.Share(
                        imageUrl,
                        item.title,
                        item.subtitle ?: "",
                        viewModel.shareLinkProvider.getLink(),
                    )
                )
            }
        }
    }
}

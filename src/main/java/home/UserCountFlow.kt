/*
 * Wraps a nullable user count in a user-count block, with the number formatted for the default
 * locale, or returns null when there is no count.
 */
package home

import android.icu.text.NumberFormat
import app.content.ContentBlock

class UserCountFlow(
    private val viewModel: HomeViewModel,
) {
    /**
     * Exactly one of the two buttons is shown: subscribe for non-subscribers, and guest pass for
     * subscribers. For example, 12345 formats as "12,345" in US English.
     */
    suspend operator fun invoke(userCount: Long?, isSubscribed: Boolean): ContentBlock.UserCountBlock? {
        return userCount?.let {
            ContentBlock.UserCountBlock(
                userCount = userCount.toInt(),
                userCountFormated = NumberFormat.getNumberInstance().format(userCount),
                showSubscribeButton = !isSubscribed,
                showGuestPassButton = isSubscribed,
            )
        }
    }
}

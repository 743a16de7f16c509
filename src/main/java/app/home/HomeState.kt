/*
 * Home screen state. Its defaults describe the first loading screen: no header, no content blocks,
 * and isLoading true. The meditate-now count and the banner's subscription and guest-pass cards
 * come from the user count block.
 */
package app.home

import app.content.ContentBlock
import home.HeaderState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class HomeState(
    val header: HeaderState? = null,
    val content: ImmutableList<ContentBlock> = persistentListOf(),
    val isLoading: Boolean = true,
    val meditateNowCount: Int? = null,
    val meditateNowTitle: String? = null,
    val showSubscription: Boolean = false,
    val showGuestPass: Boolean = false,
)

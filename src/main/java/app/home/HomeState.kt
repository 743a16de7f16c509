/*
 * Home screen state. Its defaults describe the first loading screen: no header, no content blocks,
 * and isLoading true.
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
)

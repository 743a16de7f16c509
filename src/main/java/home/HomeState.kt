/*
 * Home screen state; it starts with no header, no sections and loading on.
 */
package home

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import app.content2.Section

data class HomeState(
    val header: HeaderState? = null,
    val content: ImmutableList<Section> = persistentListOf(),
    val isLoading: Boolean = true,
)

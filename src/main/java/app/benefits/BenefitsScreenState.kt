/*
 * Immutable UI state of the benefits screen: its ordered carousel pages, empty by default.
 */
package app.benefits

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class BenefitsScreenState(
    val pages: ImmutableList<ScreenPage> = persistentListOf()
)

/*
 * Holds the screen state. The defaults give zero progress, a hidden background and grid, and no
 * title or progress text.
 */
package ff

import app.brarivel.navigation.UiText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

public data class PersonalizationState(
    val progress: Int = 0,
    val showBackground: Boolean = false,
    val showGrid: Boolean = false,
    val images: ImmutableList<Int> = persistentListOf(),
    val title: UiText? = null,
    val progressText: UiText? = null,
)

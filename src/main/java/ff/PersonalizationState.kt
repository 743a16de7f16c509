/*
 * Holds the screen state. The defaults give zero progress, a hidden background and grid, and no
 * title or progress text.
 */
package ff

import app.brarivel.navigation.UiText

public data class PersonalizationState(
    val progress: Int = 0,
    val showBackground: Boolean = false,
    val showGrid: Boolean = false,
    val images: l50.b_2<Int> = m50.i_2.b,
    val title: UiText? = null,
    val progressText: UiText? = null,
)

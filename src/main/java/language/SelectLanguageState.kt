/*
 * Holds the language rows and whether a switch is underway; it starts empty and not switching.
 */
package language

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SelectLanguageState(
    val items: ImmutableList<LanguageItem> = persistentListOf(),
    val isSwitching: Boolean = false,
)

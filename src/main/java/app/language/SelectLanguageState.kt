/*
 * Screen state: language rows and a switch-in-progress flag; starts empty and idle.
 */
package app.language

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SelectLanguageState(
    val items: ImmutableList<LanguageItem> = persistentListOf(),
    val isSwitching: Boolean = false,
)

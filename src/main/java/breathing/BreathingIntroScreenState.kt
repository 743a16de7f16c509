/*
 * Holds the intro pages as an immutable list that is empty by default.
 */
package breathing

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class BreathingIntroScreenState(
    val pages: ImmutableList<AppStartupState> = persistentListOf()
)

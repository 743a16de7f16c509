/*
 * Holds the pager's ordered intro pages, which are empty by default.
 */
package app.encoding

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class BreathingIntroScreenState(
  val pages: ImmutableList<BreathingIntroPage> = persistentListOf()
)

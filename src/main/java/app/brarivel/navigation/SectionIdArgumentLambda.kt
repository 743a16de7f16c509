/*
 * Chooses by kind between typing a navigation argument as an Int, restoring a saved
 * LineHeightStyle, and setting the player state to paused.
 */
package app.brarivel.navigation

import androidx.compose.ui.text.LineHeightStyleAlignmentSaver
import androidx.compose.ui.text.LineHeightStyleModeSaver
import androidx.compose.ui.text.LineHeightStyleTrimSaver
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.brarivel.playback.PlaybackState
import app.brarivel.player.PlayerState

class SectionIdArgumentLambda(val kind: Int) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      (p1 as NavArgumentBuilder).type = NavType.IntType
      Unit
    }
    1 -> {
      val list = p1 as List<Any>
      // The saved list is read by position as alignment, trim, then mode, and a null in any slot
      // throws NullPointerException.
      val alignment = list[0]?.let { LineHeightStyleAlignmentSaver.restore(it) }!!
      val trim = list[1]?.let { LineHeightStyleTrimSaver.restore(it) }!!
      val mode = list[2]?.let { LineHeightStyleModeSaver.restore(it) }!!
      LineHeightStyle(alignment, trim, mode)
    }
    else -> (p1 as PlayerState).copy(playbackState = PlaybackState.PAUSED)
  }
}

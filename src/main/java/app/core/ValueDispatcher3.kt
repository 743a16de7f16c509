/*
 * Bundles one-argument callbacks, selected by kind. They ignore a Long, mark a player state as
 * paused by the user, copy a screen state, extract a throwable's distinct cause, or pick an enter
 * transition for routes listed in RouteSets.routes.
 */
package app.core

import animation.ComposableScope
import player.PlayerState
import playback.PlaybackStatus
import routes.RouteSets
import screen.ScreenState
import transitions.ScreenTransitions

class ValueDispatcher3(val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        p1 as Long
        return Unit
      }
      1 -> {
        val processInfo = p1 as PlayerState
        return processInfo.copy(status = PlaybackStatus.PAUSED, pausedByUser = true)
      }
      2 -> {
        return (p1 as ScreenState).copy()
      }
      3 -> {
        val baseContext = p1 as Throwable
        val cause = baseContext.cause
        // A throwable that names itself as its cause is treated as having none, so walking the
        // chain this way always ends.
        val base__THROWABLE = if (cause == null || cause === baseContext) null else cause
        return base__THROWABLE
      }
      else -> {
        val navBackStackEntry = p1 as ComposableScope
        val entry = navBackStackEntry.currentEntry() as androidx.navigation.d_2
        val name = entry.b.t

        val contains = name in RouteSets.routes
        // Routes outside RouteSets.routes get null.
        val captureUpstreamError = if (contains) ScreenTransitions.enterFor(navBackStackEntry) else null
        return captureUpstreamError
      }
    }
  }
}

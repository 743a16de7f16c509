/*
 * A Function1 picked by kind that mixes casts returning Unit with small extractors and updates.
 * Its bodies give an integer quarter, a negated record date, an item title, a MiniPlayerState copy
 * or an overlay, or they make a plugin configuration call.
 */
package app.brarivel.navigation

import content.ContentItem
import miniplayer.MiniPlayerState
import overlay.OverlayState
import oy.`w0_2$b`
import repository.ProgressRepository
import kotlin.Unit

/**
 * Merged mapping closures; [kind] selects the body.
 *
 * @see MappingFunction
 * @see PairMappingFunction
 * @see DispatchFunction
 */
class MiscMappingFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
  /**
   * Both parameters are ignored, so every instance built this way gets kind 4.
   */
  constructor(kind: Int, scope: i0.y_2) : this(4)

  override fun invoke(p1: Any?): Any? = when(kind) {
      0 -> {
        val builder = p1 as androidx.navigation.c_2
        builder.a.a = f9.e0_2.i as f9.e0_2<Any?>
        Unit
      }

      1 -> (p1 as Int) / 4
      2 -> {
        p1 as w2.b2_2.a_2
        Unit
      }
      // Negating the epoch seconds makes later dates smaller: 200 maps to -200 and 100 maps to
      // -100. An ascending sort on this key therefore puts the newest record first.
      3 -> -((p1 as Pair<*, *>).second as ProgressRepository.Record)
          .date
          .epochSecond

      4 -> {
        p1 as k0.v0_2.c_2
        Unit
      }
      5 -> j3.j(p1 as Int)
      6 -> {
        p1 as Boolean
        Unit
      }
      7 -> {
        val plugin = p1 as py.c_2<*>
        val config = plugin.b as oy.v0_2
        plugin.a(py.g_2.a, `w0_2$b`(config.a, config.b, config.c, null))
        Unit
      }

      8 -> (p1 as ContentItem).item.title
      9 -> MiniPlayerState.copy(p1 as MiniPlayerState, null, null, null, null, null, null, 191)
      else -> (p1 as OverlayState).overlay
  }
}

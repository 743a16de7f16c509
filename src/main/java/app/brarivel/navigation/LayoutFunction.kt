package app.brarivel.navigation

import kotlin.Unit

/**
 * Merged layout placement closures for [target]; [kind] selects the body.
 *
 * @see PairMappingFunction
 */
class LayoutFunction(
    val target: w2.b2_2,
    val kind: Int,
) : Function1<Any?, Any?> {
  /**
   * The one-argument form selects kind 0.
   */
  constructor(target: w2.b2_2) : this(target, 0)

  override fun invoke(p1: Any?): Any? {
    // All kinds cast the input first, so a wrong type fails before any branch.
    val scope = p1 as w2.b2_2.a_2
    return when(kind) {
      0 -> {
        val x = scope.k1(LayoutOffsets.horizontal)
        val y = scope.k1(LayoutOffsets.vertical)
        w2.b2_2.a_2.r(scope, target, x, y)
        Unit
      }

      1 -> {
        w2.b2_2.a_2.r(scope, target, 0, 0)
        Unit
      }
      else -> {
        // Shift up by half of the placeable's height
        scope.m(target, 0, -target.b / 2, 0.0f)
        Unit
      }
    }
  }
}

/*
 * A Function1 used around a NavHost and picked by kind. Kind 0 configures a builder with a route
 * string, kind 1 chooses one of three values by route checks, and kinds 2 and 3 only cast. Any
 * other kind rebuilds a q3.c_2 from a saved list.
 */
package app.brarivel.navigation

import app.brarivel.ui.main.MainTransitions
import router.MainRoutes
import kotlin.Unit

/**
 * Merged NavHost closures; [kind] selects the body.
 *
 * @see ComposableFunction
 */
class NavHostFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when(kind) {
      0 -> {
        val builder = p1 as androidx.navigation.c_2
        builder.a.a = f9.e0_2.i as f9.e0_2<Any?>
        builder.a("LIBRARY")
        Unit
      }
      1 -> {
        val scope = p1 as x.x_2
        // The mainDestinations check runs first, so a route in that set uses b20.m_2.l even if
        // isFromMainDestination also holds.
        val transition: x.k2_2 =
            if (MainRoutes.mainDestinations.contains((scope.e() as androidx.navigation.d_2).b.v_3)) {
              b20.m_2.l(scope)
            } else if (MainTransitions.isFromMainDestination(scope)) {
              x.k2_2.a
            } else {
              val spec = y.m_2.c(210, 4, null)
              x.x1_2.b(spec, 2).b(x.x1_2.d(spec, 0.92f))
            }
        transition
      }

      2 -> {
        p1 as j3.k1_2
        Unit
      }
      3 -> {
        p1 as z2.e2_2
        Unit
      }

      else -> {
        val list = p1 as List<Any>
        val restored = ArrayList<q3.b_2>(list.size)
        val size = list.size
        for (i in 0 until size) {
          val item = list[i]
          val saver = j3.y0_2.A
          var value: q3.b_2? = null
          // A false or null saved item leaves value null, and the !! below then throws
          // NullPointerException. Every other item goes through the saver's b function, and the
          // order and count of items are kept.
          if (item != false && item != null) {
            value = saver.b.invoke(item) as q3.b_2
          }
          restored.add(value!!)
        }
        q3.c_2(restored)
      }
  }
}

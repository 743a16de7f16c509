package app.brarivel.navigation

import kotlin.Unit

/**
 * Navigation argument and semantics closures; [kind] selects the body.
 *
 * @see DispatchFunction
 */
class NavArgumentFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when(kind) {
      0 -> {
        val builder = p1 as androidx.navigation.c_2
        builder.a.a = f9.e0_2.i as f9.e0_2<Any?>
        Unit
      }
      1 -> {
        val receiver = p1 as g3.j0_2
        receiver.c(g3.c0_2.y, Unit)
        Unit
      }
      else -> {
        p1 as j3.k1_2
        Unit
      }
  }
}

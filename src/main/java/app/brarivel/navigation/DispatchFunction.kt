/*
 * One Function1 holds a captured target and picks its body by kind. Each kind casts the target to
 * the type it expects on every call, so a kind paired with a target of another type fails with
 * ClassCastException. The bodies forward a size, render a collection element or a KTypeProjection
 * as text, clamp a float delta against a stored maximum, or store two values on an entry's handle
 * and then call q on the controller.
 */
package app.brarivel.navigation

import compose.runtime.p3_2
import kotlin.Unit
import kotlin.collections.AbstractCollection
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Merged closures that capture a single [target]; [kind] selects the body.
 *
 * @see MiscMappingFunction
 * @see PairMappingFunction
 * @see MappingFunction
 */
class DispatchFunction(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val layoutResult = p1 as j3.k1_2
        val size = x3.o_2(layoutResult.a.b.a.b)
        (target as Function1<Any?, Any?>).invoke(size)
        return Unit
      }
      // Comparing by identity with the captured collection prints "(this Collection)" instead of
      // calling toString on the collection from inside its own toString.
      1 -> return if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
      2 -> {
        val receiver = p1 as g3.j0_2
        receiver.c(g3.c0_2.d_4, target as String)
        g3.g0_2.g(receiver, 0.0f)
        return Unit
      }
      3 -> {
        p1 as h1.k0_2
        return b4.l_2(target as k0.s0_2, 1)
      }
      4 -> {
        val projection = p1 as KTypeProjection
        // A null variance marks a star projection, which is rendered as "*" without reading the
        // type.
        val variance = projection.variance ?: return "*"
        val type = projection.type
        val typeString = (type as? kotlin.jvm.internal.m0_2)?.b(true) ?: type.toString()
        return when (variance) {
          KVariance.INVARIANT -> typeString
          KVariance.IN -> "in $typeString"
          KVariance.OUT -> "out $typeString"
        }
      }
      5 -> {
        val coordinates = p1 as w2.a0_2
        val state = (target as p0.i1_2).d()
        // When d() gives no state, the coordinates are dropped and Unit is still returned.
        if (state != null) {
          state.c = coordinates
        }
        return Unit
      }
      6 -> {
        var delta = p1 as Float
        val position = target as p0.p2_2
        val offset = position.a as p3_2
        val newOffset = offset.h() + delta
        val maximum = position.b as p3_2
        // Keep the offset within 0..maximum
        if (newOffset > maximum.h()) {
          delta = maximum.h() - offset.h()
        } else if (newOffset < 0.0f) {
          delta = -offset.h()
        }
        offset.g(offset.h() + delta)
        return delta
      }
      else -> {
        val error = p1 as String
        val navController: androidx.navigation.e_2 = target as f9.c0_2
        val previousEntry = navController.k()
        // Both values are stored only when the entry from k() and its b() exist, but q() runs
        // either way.
        if (previousEntry != null) {
          val savedStateHandle = previousEntry.b()
          if (savedStateHandle != null) {
            savedStateHandle.d(error, "phoneMergeError")
            savedStateHandle.d(true, "phoneCodeVerified")
          }
        }
        navController.q()
        return Unit
      }
    }
  }
}

/*
 * Groups several one-argument functions behind one selector fixed at construction, and only that
 * selector's branch runs. Each branch casts p1 to its expected type first, so a mismatch throws
 * ClassCastException, and any selector outside 0 to 5 falls to the last branch.
 */
package app.brarivel.ui2

import oz.e0_2

class NavHostLambda(private val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                p1 as g3.j0_2
                return Unit
            }
            1 -> {
                val scope = p1 as x.x_2
                return scope.b(
                    5,
                    y.m_2.c(300, 2, y.d0_2.a),
                    x.w_2.a
                )
            }
            2 -> {
                val entry = p1 as ec.w0_2
                return entry.c.d
            }
            3 -> {
                // Positions 0 to 3 map in order to the four arguments of j3.h1_2, so a list
                // shorter than four throws IndexOutOfBoundsException.
                val list = p1 as List<*>
                val rawPrevious = list[0]
                val rawComposite = list[1]
                val rawTarget = list[2]
                val rawAction = list[3]
                val restore = j3.t0_2.i.b as Function1<Any?, Any?>
                // Both false and null mark an absent entry and become null without calling
                // restore. Any other value goes through restore and must cast to j3.a1_2 or null.
                val previousBackStackEntry = if (rawPrevious == false || rawPrevious == null) {
                    null
                } else {
                    restore.invoke(rawPrevious) as j3.a1_2?
                }
                val compositeBackStackEntry = if (rawComposite == false || rawComposite == null) {
                    null
                } else {
                    restore.invoke(rawComposite) as j3.a1_2?
                }
                val targetBackStackEntry = if (rawTarget == false || rawTarget == null) {
                    null
                } else {
                    restore.invoke(rawTarget) as j3.a1_2?
                }
                val actionBackStackEntry = if (rawAction == false || rawAction == null) {
                    null
                } else {
                    restore.invoke(rawAction) as j3.a1_2?
                }
                return j3.h1_2(previousBackStackEntry, compositeBackStackEntry, targetBackStackEntry, actionBackStackEntry)
            }
            4 -> {
                return j3.j(p1 as Int)
            }
            5 -> {
                val size = p1 as x3.h_2
                val widthPx = x3.h_2.b(size.a)
                val heightPx = x3.h_2.a(size.a)
                // Returns the product of the two values decoded from the packed size.a, so 20 by
                // 30 gives 600.
                return heightPx * widthPx
            }
            else -> {
                val pluginBuilder = p1 as pz.b_2
                // The cast result is discarded, so this line only throws when b is not an oz.d0_2,
                // before a runs.
                pluginBuilder.b as oz.d0_2
                pluginBuilder.a(
                    pz.f_2.a,
                    e0_2.b(pluginBuilder, null)
                )
                return Unit
            }
        }
    }
}

/*
 * A stateless `Function1` whose integer code chooses the behaviour. Code 0 clears the breathing
 * timer text, and code 3 turns on the personalization grid. Code 4 maps each list element through
 * the function held in `t0_2.A.b` and wraps the results in `c_2`. The last code sets a field on a
 * navigation builder. Codes 1, 2 and 5 only return `Unit`.
 */
package breathing

import j3.t0_2
import ff.PersonalizationState
import q3.b_2
import q3.c_2

class DefaultLambdaDispatcher(
    val javaClass: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (javaClass) {
            0 -> (obj as BreathingPlayerScreenState).copy(timerText = null)
            1 -> Unit
            2 -> Unit
            3 -> (obj as PersonalizationState).copy(showGrid = true)
            4 -> {
                val list = obj as List<Any>
                // The capacity equals the input size, and one output is added per element in the
                // same order.
                val locales = ArrayList<b_2>(list.size)
                for (i in 0 until list.size) {
                    val item: Any? = list[i]
                    val saver = t0_2.A
                    var locale: b_2? = null
                    // A stored false or null restores nothing
                    if (item != false && item != null) {
                        locale = (saver.b as Function1<Any?, Any?>).invoke(item) as b_2
                    }
                    locales.add(locale!!)
                }
                c_2(locales)
            }
            5 -> Unit
            else -> {
                val builder = obj as androidx.navigation.c_2
                builder.a.a = u9.c0_2.i
                Unit
            }
        }
    }
}

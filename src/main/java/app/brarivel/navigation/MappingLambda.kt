/*
 * Converts or configures a single untyped value, with the branch chosen by `kind`. One branch
 * registers a Gson-based converter on a config. Others pass an Int through, build values from list
 * elements or an Int, or copy a rectangle's four fields. Each cast throws ClassCastException if
 * the value has the wrong type.
 */
package app.brarivel.navigation

import com.google.gson.GsonBuilder

class MappingLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = value as x.x_2
                return scope.b(3, y.m_2.c(300, 6, null), x.w_2.a)
            }

            1 -> {
                val config = value as qy.b_2
                val contentType = zy.b_2.a_2.a
                // A new Gson instance with default settings is created each time this branch runs.
                val gson = GsonBuilder().create()
                val converter = cz.g_2(gson)
                val matcher: zy.c_2 = if (contentType == zy.b_2.a_2.a) qy.g_2.a else h20.b_2(contentType)
                // The converter, its content type and its matcher are appended to `config.b` as a
                // single registration.
                config.b.add(qy.b_2.a_2(converter, contentType, matcher))
                return Unit
            }

            2 -> {
                return value as Int
            }

            3 -> {
                val list = value as List<*>
                // Only the first two elements are read, each as an Int; a list with fewer than two
                // elements throws IndexOutOfBoundsException.
                return j0.s0_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }

            4 -> {
                return u3.j(value as Int)
            }

            5 -> {
                // The cast only checks that the value is a Boolean, and the branch returns Unit.
                value as Boolean
                return Unit
            }

            else -> {
                val rect = value as d2.e_2
                // The four fields are passed in order a, b, c, d.
                return y.r_2(rect.a, rect.b, rect.c, rect.d)
            }
        }
    }
}

/*
 * Two callbacks keyed by tag. Tag 0 swaps a TextField into LoginViewModel state. Any other tag
 * builds a widget entry from a class name and widget ids and adds it to the builder passed in.
 */
package auth.login

import app.brarivel.data.model.TextField

/**
 * Holds several callbacks in one class; [tag] selects which one runs.
 */
class WidgetProtoCallback(
    val tag: Int,
    val target: Any,
    val extra: Any
) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any {
        return when (tag) {
            0 -> {
                LoginViewModel.withTextFieldUpdated((target as LoginViewModel).value, extra as TextField)
            }

            else -> {
                val builder = p0 as q6.a_2.a_3
                val entryBuilder = q6.a_2.b_2.z()
                // canonicalName is null for local or anonymous classes, and the value is passed on
                // unchanged.
                val canonicalName = (target as androidx.glance.appwidget.a_2).javaClass.canonicalName
                entryBuilder.i()
                q6.a_2.b_2.u(entryBuilder.b as q6.a_2.b_2, canonicalName)
                val widgetIds = d20.o_2.S(extra as IntArray)
                entryBuilder.i()
                q6.a_2.b_2.v(entryBuilder.b as q6.a_2.b_2, widgetIds)
                val entry = entryBuilder.g() as q6.a_2.b_2
                builder.i()
                q6.a_2.w(builder.b as q6.a_2, entry)
                Unit
            }
        }
    }
}

/*
 * On each call to e, passes a_2.a.c an Exception naming the model and the error; f does nothing.
 */
package app.brarivel.ui.utils

import ii.g_2
import sh.q_2
import t70.a_2

class GlideLoadErrorLogger : g_2<Any> {

    override fun f(model: Any?) {
    }

    override fun e(
        e: q_2?,
        model: Any?
    ) {
        a_2.a.c(Exception("Failed to load image with exception: $model $e"))
    }
}

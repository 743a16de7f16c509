/*
 * Builds an f1.w0_2 node holding the source, and on update swaps in the new source and passes the
 * node to y2.k_2.f.
 */
package app.compose

import app.brarivel.course.SetComposableFunction

data class ComposeNodeElement(val source: SetComposableFunction) : y2.u0_2<f1.w0_2>() {
    override fun c(): f1.w0_2 {
        val node = f1.w0_2(0)
        node.B = source
        return node
    }

    override fun d(node: f1.w0_2) {
        node.B = source
        y2.k_2.f(node).R()
    }
}

/*
 * One-argument function whose branch is chosen by the type code passed to the constructor.
 */
package app.systembars

import android.view.View
import app.brarivel.ui.subscription.interactors.ProductSetLoader
import l6.p_2
import x.w_2
import x.x_2

class DispatchingFunction3(private val type: Int) : Function1<Any?, Any?>{

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // Type 0 returns the argument's parent, or null when the argument is not a View.
                // That null ends the parent walk in DispatchingFunction1.
                val anyParent = p1 as? View
                return anyParent?.parent
            }
            1 -> {
                val it = p1 as Boolean
                return kotlin.Unit
            }
            2 -> {
                val element = p1 as p_2.b_2
                // Type 2 returns false for every element.
                return false
            }
            3 -> {
                val it = p1 as ProductSetLoader.RemoteProductSet.RemoteProduct
                // Type 3 maps a remote product to its productId.
                return it.productId
            }
            else -> {
                val scope = p1 as x_2
                return scope.b(3, y.m_2.c(300, 6, null), w_2.a)
            }
        }
    }

}

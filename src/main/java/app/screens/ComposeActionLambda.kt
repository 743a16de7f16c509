/*
 * Dispatches on a selector when invoked. Selectors 0, 2 and any value other than 1 re-run a
 * composable with the Composer from the first argument and the captured values, while 1 stores a
 * coroutine context element into an array. The first constructor drops changed.
 */
package app.screens

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ComposeActionLambda : Function2<Any?, Any?, Unit> {

    /**
     * Values other than 0, 1 and 2 take the else branch.
     */
    val const1: Int
    val const2: Any?
    val const3: Any?

    constructor(const2: Any?, changed: Int, const1: Int, const3: Any?) {
        this.const1 = const1
        this.const2 = const2
        this.const3 = const3
    }

    constructor(const2: Array<CoroutineContext?>, const3: Ref.IntRef) {
        this.const1 = 1
        this.const2 = const2
        this.const3 = const3
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (const1) {
            0 -> {
                val composer = p1 as Composer
                val updateChangedFlags = c1.p1_2.k(1)
                (const2 as TooltipComposable).a(const3 as TooltipComposableParams, composer, updateChangedFlags)
            }

            1 -> {
                val element = p2 as CoroutineContext.Element
                val intRef = const3 as Ref.IntRef
                (const2 as Array<CoroutineContext?>)[intRef.element++] = element
            }

            2 -> {
                val composer = p1 as Composer
                val updateChangedFlags1 = c1.p1_2.k(9)
                ld.v_2.c(const2 as List<*>, const3 as (Any?) -> Unit, composer, updateChangedFlags1)
            }

            else -> {
                val composer = p1 as Composer
                val updateChangedFlags2 = c1.p1_2.k(49)
                (const2 as u0.d0_2).a(const3 as Drawable, composer, updateChangedFlags2)
            }
        }
    }
}

/*
 * Dispatches on kind to one of six callbacks, each casting its argument and the stored target to
 * the types that branch expects and then acting on them. A wrong type for either value throws
 * ClassCastException, and every kind other than 0 to 4 runs the last branch. Most branches return
 * Unit, kind 3 returns false and kind 4 returns whatever PaymentActivity.l gives.
 */
package app.brarivel.navigation

import account.EditAccountType
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import ru.quasavia.sdk.ui.PaymentActivity

class BindingAction(val target: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val x = value as androidx.navigation.m_2
                x.a(target as String, PopUpToAction(1))
                x.c = true
                Unit
            }
            1 -> {
                val x = value as androidx.navigation.c_2
                x.a.a = f9.e0_2.i as f9.e0_2<Any>
                x.a((target as EditAccountType).name)
                Unit
            }
            2 -> {
                val x = value as g50.a_2
                val y = target as f50.d_2
                // Each map entry calls x.a once, passing the value's b() result first and the key
                // second; an empty map makes no calls.
                for ((key, entryValue) in y.e) {
                    x.a((entryValue as f50.a_2).b(), key as String)
                }
                Unit
            }
            3 -> {
                value as y2.m2_2
                val x = (value as g0.z0_2).E
                (target as g0.z0_2).D = x
                false
            }
            4 -> {
                val x = value as Throwable
                val y = target as PaymentActivity
                PaymentActivity.l(y, x)
            }
            else -> {
                val x = value as r0.a_2
                val y = target as v0.c_2
                y.F.invoke(x, y2.i_2.a(y, AndroidCompositionLocals_androidKt.b_5))
                Unit
            }
        }
    }
}

/*
 * Runs one of several actions on a target chosen by caseIndex. Each case casts the target to the
 * type it needs, so a mismatched pair throws ClassCastException. The side-effect cases return
 * Unit, case 2 returns whatever h returns, and the default case returns a String.
 */
package app.brarivel.ui3

import android.os.Bundle
import app.brarivel.ui.selvator.SelvaTorDialogFragment
import ru.quasavia.sdk.ui.dialogs.base.BasePaymentBottomSheetFragment

class PlayerActionThunk(
    private val target: Any,
    private val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val v = target as PlayerViewModel
                val arg = Bundle().apply { putLong("delay", -1) }
                v.sendCommand(arg, "sleep_timer")
                return Unit
            }
            1 -> {
                (target as SelvaTorDialogFragment).dismissAllowingStateLoss()
                return Unit
            }
            2 -> {
                return BasePaymentBottomSheetFragment.h(target as BasePaymentBottomSheetFragment)
            }
            3 -> {
                val s = y2.k_2.f(target as z0.h_2)
                if (!s.H) {
                    val store = (y2.f0_2.a(s) as z2.l_2).d0
                    if (store != null) {
                        val screen = s.b
                        store.d.b.e(screen, y1.b_2(store, s))
                    }
                }
                return Unit
            }
            else -> {
                // Part of the URL from the first '/' after "scheme://" up to the fragment
                val holder = target as zz.l0_2
                val raw = holder.g
                val r = raw
                val schemeLen = holder.i.a.length
                val startColon = schemeLen + 1
                val slashIdx = r.indexOf('/', startColon + 2)
                // With no slash after that point, the result is an empty string.
                if (slashIdx == -1) {
                    return ""
                }
                val hashIdx = r.indexOf('#', slashIdx)
                return if (hashIdx == -1) {
                    r.substring(slashIdx)
                } else {
                    r.substring(slashIdx, hashIdx)
                }
            }
        }
    }
}

/*
 * Runs one of four zero-argument actions chosen by kind, casting target to the type that branch
 * expects; a wrong pairing throws ClassCastException.
 */
package auth.login

import android.os.Bundle
import sleeptimer.SleepTimerFragment
import ru.quasavia.sdk.ui.dialogs.PaymentSBPFragment

class RouterAction0(private val kind: Int, private val target: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            (target as c2.o_2).x(false)
            Unit
        }
        1 -> {
            val frag = target as SleepTimerFragment
            // The !! throws if the fragment arguments lack KEY_REQUEST.
            frag.parentFragmentManager.d0(Bundle(), frag.requireArguments().getString("KEY_REQUEST")!!)
            frag.dismiss()
        }
        2 -> PaymentSBPFragment.t(target as PaymentSBPFragment)
        else -> run {
            val holder = target as i0.o0_2
            val state = holder.j()
            // For example, h() = 5 gives true only when the last entry of l() has index 4. An
            // empty list, or h() of 0, gives false.
            when {
                state.h() > 0 -> {
                    val last = state.l().lastOrNull()
                    last != null && last.getIndex() == state.h() - 1
                }
                else -> false
            }
        }
    }
}

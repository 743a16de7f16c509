/*
 * Puts one target object behind several callback interfaces, and kind picks the branch in invoke.
 * Each override casts target to the type it needs and forwards the call, so a wrong target type
 * fails with ClassCastException only when that method runs.
 */
package splash

import android.os.Bundle
import android.os.RemoteException
import androidx.fragment.app.k0_2
import app.brarivel.ui.splash.SplashScreenActivity
import f60.d_2
import io.reactivex.functions.Function
import l7.d0_2
import l7.f0_2
import l7.u0_2
import app.core2.r_2
import app.support.c4_2
import app.support.q3_2
import ru.quasavia.sdk.api.worker.CheckIntentStatusWorker

/**
 * Shared callback; [kind] selects which listener event [invoke] dispatches.
 */
class SplashCallback(
    val target: Any,
    val kind: Int,
) : k0_2,
    Function<Any, Any>,
    r_2.a_2<Any>,
    c4_2.e_2 {

    @Throws(RemoteException::class)
    override fun a(callback: q3_2.c_2, i: Int) {
        callback.d(i, target as f0_2.a_2)
    }

    override fun apply(o: Any): Any {
        return CheckIntentStatusWorker.b(target as d_2, o)
    }

    /**
     * The bundle and key are ignored, and target must be the SplashScreenActivity.
     */
    override fun b(bundle: Bundle, s: String) {
        (target as SplashScreenActivity).viewModel.value.onSignedInContinueClick()
    }

    override fun invoke(o: Any) {
        // Only kind 2 takes the first branch, and every other value falls to the second.
        when (kind) {
            2 -> (o as f0_2.c_2).e0(target as d0_2)
            else -> (o as f0_2.c_2).b(target as u0_2)
        }
    }
}

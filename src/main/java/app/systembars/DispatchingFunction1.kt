/*
 * Function1 whose branch is chosen by the type code passed to the constructor. Each branch casts
 * the captured value and the argument to the types it expects.
 */
package app.systembars

import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import app.dialog.j0_2
import kotlinx.coroutines.Job
import u9.a0_2

class DispatchingFunction1(private val captured2: Any, private val type: Int) : Function1<Any?, Any?>{

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val scope = p1 as DisposableEffectScope
                // Walks up from the captured View through its parents and stops at the first j0_2
                // whose a() is not null.
                val window = generateSequence<Any>(
                    captured2 as View,
                    DispatchingFunction3(
                        0
                    )
                ).firstNotNullOfOrNull { (it as? j0_2)?.a() }
                window?.disableNavBarContrast()
                return scope.onDispose { }
            }
            1 -> {
                // Cancels the captured Job for any argument, null included.
                val it = p1 as Throwable?
                (captured2 as Job).cancel(null)
                return kotlin.Unit
            }
            else -> {
                val it2 = p1 as String
                val navController = captured2 as a0_2
                val prevBackStack = navController.k()
                // If k() returns null, the d call is skipped but q() still runs.
                prevBackStack?.b()?.d(true, "phoneCodeVerified")
                navController.q()
                return kotlin.Unit
            }
        }
    }

}

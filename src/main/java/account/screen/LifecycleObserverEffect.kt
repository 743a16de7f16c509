/*
 * Serves as the body of a Compose DisposableEffect. Each invocation builds a PhoneVerifiedObserver
 * for the lifecycle owner and view model. It passes the observer with observerOwner to d on the
 * object returned by b, then returns a LifecycleObserverDisposable holding both.
 */
package account.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.j0_2
import androidx.lifecycle.s_2

class LifecycleObserverEffect(
    private val lifecycleOwner: j0_2,
    private val observerOwner: s_2,
    private val viewModel: AccountScreenViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val lifecycle = lifecycleOwner.b()
        val observer = PhoneVerifiedObserver(
            lifecycleOwner = lifecycleOwner,
            viewModel = viewModel
        )
        lifecycle.d(observerOwner, observer)
        return LifecycleObserverDisposable(lifecycle, observer)
    }
}

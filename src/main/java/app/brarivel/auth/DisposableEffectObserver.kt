/*
 * A Compose disposable-effect callback that creates a PhoneCodeVerifiedObserver for the view
 * model. It passes lifecycleEventOwner and the observer to d on the source from
 * lifecycleOwner.b(). It returns a DisposableEffectHandle holding that source and observer.
 */
package app.brarivel.auth

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.k0_2
import androidx.lifecycle.s_2

class DisposableEffectObserver(
    private val lifecycleOwner: k0_2,
    private val lifecycleEventOwner: s_2,
    private val viewModel: AccountScreenViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(objectSlot: DisposableEffectScope): DisposableEffectResult {
        val source = lifecycleOwner.b()
        val observer = PhoneCodeVerifiedObserver(lifecycleOwner, viewModel)

        source.d(lifecycleEventOwner, observer)

        return DisposableEffectHandle(0, source, observer)
    }
}

package app.dispatch

import android.os.Bundle
import playback.BundleSource

class SleepTimerCallback(
    private val owner: Any,
    private val provider: Any
) : SessionControllerImpl.ItemCallback,
    androidx.fragment.app.m0_2 {
    override fun execute(controller: ToggleCallback, i: Int) {
        val controllerImpl = (owner as SessionControllerImpl)
        controller.toggleWithBundle(
            controllerImpl.controllerStub, i,
            (provider as BundleSource).toBundle()
        )
    }

    override fun e(bundle: Bundle, requestKey: String) {
        // A missing key yields null rather than getLong's default of 0, so the provider is not
        // called with zero.
        val timeInMillis = if (bundle.containsKey("timeInMills")) bundle.getLong("timeInMills") else null
        timeInMillis?.let { (provider as (Long) -> Unit).invoke(it) }
        (owner as androidx.fragment.app.v_2).supportFragmentManager.f("requestSetUpSleepTimer")

    }
}

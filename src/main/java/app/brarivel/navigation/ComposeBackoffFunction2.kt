/*
 * Serves as a two-argument callback whose behavior is fixed by the constructor used: kind 0
 * composes PushPaywallHost with the captured navigator, and kind 1 turns a retry attempt number
 * into a delay in milliseconds.
 */
package app.brarivel.navigation

import androidx.compose.runtime.Composer
import glide.AppNavigator
import callbacks.BinaryCallback
import randomness.RandomSource
import recompose.ChangedFlags
import ktor.client.plugins.RetryConfig
import retry.RetryDelayScope

class ComposeBackoffFunction2 : BinaryCallback {
    @JvmField val kind: Int
    @JvmField val captured: Any

    constructor(captured: RetryConfig) {
        kind = 1
        this.captured = captured
    }

    /**
     * The Int parameter is not stored; only the navigator is captured.
     */
    constructor(captured: AppNavigator, i: Int) {
        kind = 0
        this.captured = captured
    }

    override fun invoke(p1: Any?, p2: Any?): Any? { when (kind) {
    0 -> {
        var composer = p1 as Composer
        p2 as Int
        var flags = ChangedFlags.update(9)
        PushPaywallHost(captured as AppNavigator, composer, flags)
        return Unit
    }
    else -> {
        p1 as RetryDelayScope
        val attempt = p2 as Int
        // Exponential backoff capped at one minute, plus a random offset
        val min = Math.min((Math.pow(2.0, (attempt - 1).toDouble()) * 1000L).toLong(), 60000L)
        captured as RetryConfig
        // Attempt 3 gives 2^2 * 1000 = 4000 ms and attempt 7 gives 64000, capped to 60000, before
        // the random value is added.
        return RandomSource.instance.nextValue() + min
    }
}
} }

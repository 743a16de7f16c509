/*
 * Wraps one target and, depending on which interface a caller uses, maps payment options, hands a
 * single media entry to a session manager, starts the splash screen's result job, or notifies a
 * player listener of a media state. Each method casts target to the type its path needs.
 */
package app.dispatch

import android.os.Bundle
import app.brarivel.ui.splash.SplashScreenActivity
import collect.ImmutableSeq
import coroutines.Launch
import io.reactivex.functions.Function
import mediacommon.MediaEntry
import mediacommon.MediaState
import mediacommon.PlayerHost
import mediautil.ListenerRegistry
import payment.OptionsSource
import ru.quasavia.sdk.viewmodel.PaymentOptionsViewModel
import splash.ResultJob
import splash.SplashViewModel

class DelegatingHandler : ListenerRegistry.Event, SessionDispatcher.Task,
    androidx.fragment.app.m0_2, Function<Any, Any> {

    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    override fun apply(o: Any): Any {
        return PaymentOptionsViewModel.r(this.target as OptionsSource, o)
    }

    override fun execute(manager: SessionManager, info: Controllers.Info, seq: Int): Any? {
        // The entry is wrapped in a one-element immutable sequence before it reaches the manager.
        return manager.handleItems(info, ImmutableSeq.of(this.target as MediaEntry))
    }

    override fun e(bundle: Bundle, s: String) {
        // The bundle and key are not read; only the activity's lazily created view model is used.
        val value = (this.target as SplashScreenActivity).viewModelLazy.value as SplashViewModel
        Launch.launch(androidx.lifecycle.u0_2.a(value), null, ResultJob(value, null), 3)
    }

    override fun invoke(o: Any?) {
        (o as PlayerHost.Listener).onMediaStateChanged(this.target as MediaState)
    }
}

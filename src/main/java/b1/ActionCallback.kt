/*
 * Packs several unrelated deferred actions behind one function type: the constructor stores a
 * target and an integer kind, and invoke casts the target to the type that kind expects and runs
 * that action. Callers must pair each kind with a matching target, or the cast throws
 * ClassCastException. Return values differ by branch: Boolean, Unit, or whatever the called method
 * returns.
 */
package b1

import android.os.Bundle
import app.brarivel.ui.App
import app.reauth.ZenmeZaFragment
import h1.PlayerProgress
import share.ResultCallback
import l0.PageLoader
import app.billing.RequestConnectionContinuation
import o50.CoroutineBuilders
import p0.PlayerHolder
import app.support.ConfigUpdateListener
import y2.ScreenStore
import y2.ScreenSync

// Runs one of several deferred actions on [target], chosen by [kind]
class ActionCallback(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val screen = target as ScreenState
            // Clears the node's pending value, then clears the store's pending entry and notifies
            // it before syncing; the branch returns true.
            screen.pending = null
            ScreenStore.of(screen).clearPending()
            ScreenStore.of(screen).notifyChanged()
            ScreenSync.sync(screen)
            true
        }
        1 -> {
            val resultBundle: Bundle = Bundle()
            // The bundle carries zenmeZa = true and is delivered under the request key from
            // the fragment arguments; the !! throws if that argument is absent.
            resultBundle.putBoolean("zenmeZa", true)
            val fragment = target as ZenmeZaFragment
            fragment.parentFragmentManager
                .d0(resultBundle, fragment.requireArguments().getString("EMAIL_RE_AUTH_KEY_REQUEST")!!)
            // dismissAllowingStateLoss dismisses even after the fragment's state has been saved.
            fragment.dismissAllowingStateLoss()
        }
        2 -> (target as PageLoader).load()
        3 -> {
            (target as ResultCallback).invoke()
            Unit
        }
        // True only when the progress value is strictly greater than zero.
        4 -> ((target as PlayerHolder).progress as PlayerProgress).value() > 0f
        else -> {
            // Every kind other than 0 to 4 lands here and starts the billing connection, fetches
            // remote config with a listener, enqueues download verification and launches two
            // startup coroutines in the application scope.
            val app = target as App
            val billingConnection = app.billingConnection
            CoroutineBuilders.launch(billingConnection.scope,
                block = RequestConnectionContinuation(billingConnection, null))
            val fetchRemoteConfig = app.fetchRemoteConfig
            fetchRemoteConfig.config.fetch().addOnCompleteListener(ConfigUpdateListener(fetchRemoteConfig))
            app.enqueueDownloadVerification.enqueue()
            CoroutineBuilders.launch(app.applicationScope, block = App.StartupSubscriptionsUpdate(app, null))
            CoroutineBuilders.launch(app.applicationScope, block = App.StartupCurrentUserCheck(app, null))
            Unit
        }
    }
}

/*
 * One adapter serves session, curve, listener and task completion callbacks, casting target to the
 * type each callback needs. The kind field matters only when notifying a playback listener.
 * Pairing a target with a callback that needs a different type fails at the cast.
 */
package app.dispatch

import colorspace.CurveEvaluator
import colorspace.TransferCurve
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.monitoring.RemoteConfigHolder
import futures.CompletedFuture
import kotlinx.coroutines.flow.updateAndGet
import listeners.ListenerRegistry
import playback.PlaybackClient
import playback.PlaybackState
import timber.log.Timber
import kotlin.math.pow

class MultiCallbackListener(private val target: Any, private val kind: Int) : MediaSessionStub.SessionHandler, CurveEvaluator, ListenerRegistry.Event, OnCompleteListener<Any?> {
    /**
     * Work runs and a result with code 0 is sent only while the session is not released. The same
     * completed empty future is returned in both cases.
     */
    override fun handle(session: SessionRequest, listener: SessionControllers.Controller, i: Int): Any {
        if (!session.isReleased()) {
            (target as MediaSessionStub.PlayerTask).run(session.player, listener)
            MediaSessionStub.sendResult(session, listener, i, ResultSupplier(0))
        }
        return CompletedFuture.EMPTY
    }

    /**
     * Inside with, the parameter d shadows the curve's own d, so plain d is the input and this.d
     * is the curve field. Inputs at or above e take the power branch, and lower inputs take the
     * linear branch.
     */
    override fun evaluate(d: Double): Double {
        with(target as TransferCurve) {
            return if (d >= e) {
                (b * d + c).pow(a)
            } else {
                this.d * d
            }
        }
    }

    override fun invoke(o: Any?) {
        val listener = o as PlaybackClient.Listener
        // Kind 0 reports a property change; every other kind reports a state change.
        when (kind) {
            0 -> listener.onPropertyChanged((target as DI).state)
            else -> listener.onStateChanged(target as PlaybackState)
        }
    }

    /**
     * A successful task whose result is true increments the update counter atomically, while a
     * false result is only logged. A failed task logs its exception.
     */
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            Timber.e("Firebase remote config update finished successfully, activated = ${task.result}")
            if (task.result as Boolean) {
                (target as RemoteConfigHolder).remoteConfigRepository.updateCount.updateAndGet { it + 1 }
            }
        } else {
            Timber.e("Firebase remote config update failure ${task.exception}")
        }
    }
}

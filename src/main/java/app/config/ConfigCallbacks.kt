/*
 * Bundles several unrelated callbacks that all read one untyped target, each casting it to the
 * type its interface needs. The task continuations handle two cases: turning an App Check token
 * result into a task that never fails, and finishing a Remote Config activation by clearing the
 * fetched cache, updating A/B experiments and publishing rollout state. The rest forward data to
 * dialogs, listeners or a report writer. A wrong target type surfaces as ClassCastException only
 * when the callback runs.
 */
package app.config

import android.app.Activity
import android.os.Bundle
import android.util.Log
import appcheck.TokenResult
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.AbtException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.b_2
import app.core2.RemoteCallbackHost
import core.ValueConsumer
import errors.SdkException
import io.reactivex.functions.Function
import media.PlaybackUpdate
import media.PurchaseEvents
import org.json.JSONArray
import org.json.JSONException
import platform.BrowserDialog
import platform.FeatureGate
import platform.ProtocolIntents
import platform.WebDialogFragment
import reports.ReportEntry
import rollouts.NotifyTask
import ru.quasavia.sdk.viewmodel.PaymentSBPViewModel
import state.StateTransform
import storage.ReportWriter
import support.ControllerBridge
import support.StateReceiver

class ConfigCallbacks(
    @JvmField val target: Any,
) : BrowserDialog.CompletionListener, FeatureGate.Callback, Continuation<Any?, Any?>, SuccessContinuation<TokenResult, Any?>,
    RemoteCallbackHost.RemoteCallback, ValueConsumer, Function<Any?, Any?> {
    /**
     * Errors are logged and mapped to a successful task holding null, so a token failure never
     * fails the caller's chain; it only leaves the token empty.
     */
    override fun then(p0: TokenResult): Task<Any?> {
        return if (p0.error() != null) {
            Log.w("FirebaseContextProvider",
                "Error getting App Check token. Error: ${p0.error()}")
            Tasks.forResult<Any?>(null)
        } else {
            val appCheckToken = p0.token()
            return Tasks.forResult<Any?>(appCheckToken)
        }
    }

    /**
     * Returns false only when the activation task failed; on success it returns true even if the
     * result is null or experiment or rollout updates fail.
     */
    override fun then(p0: Task<Any?>): Any? {
        val remoteConfig = target as RemoteConfigClient
        return if (p0.isSuccessful) {
            val previouslyAppliedConfigs = remoteConfig.fetchedCache
            synchronized(previouslyAppliedConfigs) {
                // The cached task becomes an already-completed null task under the cache's lock.
                // The backing file is then deleted under the storage's own lock, so each object is
                // changed only while its own monitor is held.
                previouslyAppliedConfigs.cachedTask = Tasks.forResult(null)
            }
            val storage = previouslyAppliedConfigs.storage
            synchronized(storage) {
                storage.context.deleteFile(storage.fileName)
            }
            val fetchedConfigs = p0.result as b_2?
            if (fetchedConfigs == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Activated configs written to disk are null.")
                // A null activated result has still cleared the cache above, and it is reported as
                // success.
                true
            } else {
                val metadata: JSONArray = fetchedConfigs.d
                val abtExperiments = remoteConfig.abTesting
                // A/B testing is optional; JSON and ABT errors are logged and do not stop rollout
                // publishing below.
                if (abtExperiments != null) {
                    try {
                        abtExperiments.replaceAllExperiments(RemoteConfigClient.toExperimentList(metadata))
                    } catch (jsonException: JSONException) {
                        Log.e("FirebaseRemoteConfig",
                            "Could not parse ABT experiments from the JSON response.",
                            jsonException)
                    } catch (e: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
                val rolloutsStateToNotifyListeners = remoteConfig.rolloutsPublisher
                // One rollouts state is built and shared by every subscriber, each notified by its
                // own NotifyTask on the publisher's executor. If building the state throws, no
                // subscriber is notified, yet the method still returns true.
                try {
                    val updatedRolloutsState =
                        rolloutsStateToNotifyListeners.stateFactory.create(fetchedConfigs)
                    for (listener in rolloutsStateToNotifyListeners.subscribers) {
                        rolloutsStateToNotifyListeners.executor.execute(
                            NotifyTask(0, listener, updatedRolloutsState)
                        )
                    }
                } catch (e: FirebaseRemoteConfigException) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                        e
                    )
                }
                true
            }
        } else {
            false
        }
    }

    /**
     * Does nothing if the fragment has no activity. The result is RESULT_OK only when no exception
     * was passed; the reply intent is built from the activity's own intent before the activity
     * finishes.
     */
    override fun setActivityResult(bundle: Bundle?, bridgeException: SdkException?) {
        val activity = (target as WebDialogFragment).activity ?: return

        val action = activity.intent
        val result = if (bridgeException == null) Activity.RESULT_OK else Activity.RESULT_CANCELED
        val response = ProtocolIntents.createResultIntent(action, bundle, bridgeException)

        activity.setResult(result, response)
        activity.finish()
    }

    override fun accept(p0: Any?) {
        val item = p0 as StateReceiver
        item.applyUpdate(target as PlaybackUpdate)
    }

    override fun apply(p0: Any?): Any? {
        return PaymentSBPViewModel.h(target as StateTransform, p0)
    }

    /**
     * Runs only when flag is true. The target string is parsed as a ReportEntry and written only
     * if both type and details are non-null; any exception, including a parse failure, is
     * swallowed.
     */
    override fun onFlag(flag: Boolean) {
        val config = target as String
        if (flag) {
            try {
                val freshConfig = ReportEntry(config)
                if (freshConfig.type != null) {
                    if (freshConfig.details != null) {
                        ReportWriter.write(
                            freshConfig.fileName,
                            freshConfig.toString()
                        )
                    }
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    /**
     * Forwards the snapshot's playback status and change reason to the listener.
     */
    override fun invoke(p0: Any?) {
        val listener = p0 as PurchaseEvents.PurchaseEventsListener
        val playbackState = (target as ControllerBridge.Snapshot).info

        listener.onPlaybackChanged(
            playbackState.playbackStatus,
            playbackState.changeReason
        )
    }
}

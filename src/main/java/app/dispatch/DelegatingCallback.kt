/*
 * Holds one target and implements several single-method callback interfaces, each of which casts
 * target to the type its path needs and delegates. The paths cover purchase acknowledgement, a
 * payment-card mapping function, session update delivery to a controller, storage component
 * creation, crash-report writing and player listener notification. Only the interface matching the
 * target's real type can be called without a ClassCastException.
 */
package app.dispatch

import android.os.RemoteException
import billing.AcknowledgeListener
import com.google.firebase.storage.StorageRegistrar
import components.ComponentCreator
import components.ComponentLookup
import data.AckCallback
import features.FeatureGate
import instrument.CrashReport
import io.reactivex.functions.Function
import logging.Logger
import mediacommon.PlayerHost
import mediautil.ListenerRegistry
import paymentcard.CardSource
import reports.ReportFiles
import ru.quasavia.sdk.viewmodel.PaymentCardViewModel

class DelegatingCallback : SessionImpl.ControllerAction, ListenerRegistry.Event, ComponentCreator,
    AcknowledgeListener, Function<Any, Any>, FeatureGate.Callback {

    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    override fun onAcknowledgePurchaseResponse(billingResult: com.android.billingclient.api.a_2) {
        // Only a result code of 0 runs the acknowledgement callback; any other code logs an error
        // built from the result's text instead.
        if (billingResult.a == 0) {
            val action = this.target as AckCallback
            action.invoke()
            return
        }
        Logger.tree.error(androidx.fragment.app.q_2.b("Failed to acknowledge purchase: ", billingResult.c))
    }

    override fun apply(o: Any): Any {
        return PaymentCardViewModel.j(this.target as CardSource, o)
    }

    @Throws(RemoteException::class)
    override fun sendTo(controller: ControllerCallback, seq: Int) {
        val session = this.target as SessionImpl
        val connection = session.connection
        val version = connection.info.version()
        val token = session.token
        // Connections reporting version 6 or later get onSessionUpdate; older ones get the legacy
        // call with a fixed 0.0f extra argument.
        if (version >= 6) {
            controller.onSessionUpdate(token, seq)
            return
        }
        controller.onSessionUpdateLegacy(token, seq, 0.0f)
    }

    override fun create(container: ComponentLookup): Any? {
        return StorageRegistrar.a(this.target as StorageRegistrar, container)
    }

    override fun onCompleted(enabled: Boolean) {
        val fileName = this.target as String
        // Nothing happens when disabled; a report is written only if both header and body were
        // read, and any exception while reading or writing is swallowed.
        if (enabled) {
            try {
                val report = CrashReport(fileName)
                if (report.header != null && report.body != null) {
                    ReportFiles.write(report.fileName, report.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Called with a player listener, passing it the metadata from the target entry's current
     * state.
     */
    override fun invoke(o: Any?) {
        (o as PlayerHost.Listener).onPlaybackUpdate((this.target as PlayerWrapper.Entry).state.metadata)
    }
}

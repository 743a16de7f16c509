/*
 * Wraps one untyped value whose real type is fixed by the constructor used. It can be a
 * SingleCallback, the manifest meta-data Bundle, a ReentrantLock, or any value passed directly,
 * such as telemetry data. Each interface method casts value to the type it needs, so only the
 * methods that match the construction work; the others throw ClassCastException.
 */
package app.brarivel.favorites

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import app.rx.SingleCallback
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.locks.ReentrantLock
import sync.Lockable
import tasks.TaskResults
import telemetry.TelemetryLoggingClient
import telemetry.TelemetryLoggingService

class TaskCallbackHolder(val value: Any) :
    RemoteCall<Any, Any>, Lockable, OnCompleteListener<Any> {

    constructor(emitter: SingleCallback<Any>) : this(emitter as Any)

    // Holds the application's manifest meta-data, or an empty bundle when there is none
    constructor(context: Context) : this(
        context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData ?: Bundle.EMPTY
    )

    /**
     * The int argument is ignored. It only selects this constructor, which creates a new lock.
     */
    constructor(@Suppress("UNUSED_PARAMETER") lockMarker: Int) : this(ReentrantLock())

    val sessionsEnabled: Boolean?
        get() {
            val metadata = value as Bundle

            // Returns null when the key is absent, so an unset flag can be told apart from an
            // explicit false.
            return if (metadata.containsKey("firebase_sessions_enabled")) {
                metadata.getBoolean("firebase_sessions_enabled")
            } else null
        }

    /**
     * Expects value to be TelemetryData. The data is written into a parcel obtained from the
     * service and handed back to the service with the value 1. The completion source is then set
     * to a null result.
     */
    override fun accept(client: Any, tcs: Any) {
        val telemetryClient = client as TelemetryLoggingClient
        @Suppress("UNCHECKED_CAST")
        val taskCompletionSource = tcs as TaskCompletionSource<Void>

        val service = telemetryClient.service as TelemetryLoggingService
        val parcel = service.zaa()
        zac.zac(parcel, value as TelemetryData)
        service.zad(1, parcel)

        taskCompletionSource.setResult(null)
    }

    override fun lock() {
        value as ReentrantLock
        value.lock()
    }

    /**
     * Any exception from reading the task result goes to onError instead of propagating.
     */
    override fun onComplete(task: Task<Any>) {
        @Suppress("UNCHECKED_CAST")
        value as SingleCallback<Any>

        try {
            val result = TaskResults.getResult(task)
            value.onSuccess(result)
        } catch (e: Exception) {
            value.onError(e)
        }
    }

    override fun unlock() {
        value as ReentrantLock
        value.unlock()
    }
}

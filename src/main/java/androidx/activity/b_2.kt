/*
 * Serves several callback interfaces from one class. The field a matters only to apply: 1
 * serializes a Report into a byte array, and any other value hands a Throwable to the imported
 * payments API's a(). create, perform and invoke act the same for every value of a.
 */
package androidx.activity

import analytics.AnalyticsListener
import callbacks.PlayerCallback
import encoding.DataEncoder
import io.reactivex.functions.Function
import java.io.ByteArrayOutputStream
import java.io.IOException
import keys.Key
import listeners.ListenerSet
import loading.Fetchers
import loading.LoadEntry
import loading.LoaderFactory
import player.PlayerHandler
import player.PlayerImpl
import reports.Report
import ru.quasavia.sdk.api.QuasaViaIntentApi
import serialization.ReportEncoders
import transport.Transformer

class b_2(
    @JvmField val a: Int
) : Transformer<Any, Any>,
    Function<Any, Any>,
    LoaderFactory,
    PlayerHandler.Action,
    ListenerSet.Event<AnalyticsListener> {

    /**
     * Both arguments are ignored, and the instance always gets mode 5.
     */
    constructor(eventTime: AnalyticsListener.EventTime, code: Int) : this(5)

    override fun create(key: Key): LoadEntry {
        return LoadEntry(key, Fetchers.Default)
    }

    override fun apply(o: Any): Any {
        when (a) {
            1 -> {
                val report = o as Report
                val encoder: DataEncoder = ReportEncoders.ENCODER
                val stream = ByteArrayOutputStream()
                try {
                    encoder.encode(report, stream)
                } catch (e: IOException) {
                    // writing into memory does not fail
                }
                return stream.toByteArray()
            }
            else -> return QuasaViaIntentApi.a(o as Throwable)
        }
    }

    override fun perform(player: PlayerImpl) {
        val callback = PlayerCallback(5)
        player.listeners.sendEvent(26, callback)
    }

    override fun invoke(listener: AnalyticsListener) {
        // nothing is reported to this listener
    }

    companion object {
        @JvmStatic
        fun c(builder: StringBuilder, value: Int, suffix: Char): String {
            // Appends onto the caller's builder, so that builder is changed too; e.g. a builder
            // holding "x=" with 3 and '}' returns "x=3}".
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun d(reflection: kotlin.jvm.internal.h0_2, cls: Class<*>, builder: StringBuilder): String {
            builder.append(reflection.b(cls))
            return builder.toString()
        }
    }
}

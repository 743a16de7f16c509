/*
 * A single Runnable type carries two jobs chosen by the constructor: a repeating progress tick for
 * PlayerWrapper, or a one-shot update of default measurement event parameters. primary and payload
 * hold kind-specific values that run casts back. The no-argument constructor leaves both null, so
 * they must be assigned before run.
 */
package app.brarivel.playback

import android.os.Bundle
import o9.e_2
import ul.d0_2
import ul.f8_2
import ul.g6_2
import ul.h2_2
import ul.t3_2
import java.util.TreeSet

// Kind 0 runs a progress callback and repeats it every 100 ms while it is the player's current
// progress runnable. Kind 1 applies the default event parameters in payload for measurement.
class TaskRunnable : Runnable {
    /**
     * Fixed at construction. It picks which branch run takes and how primary and payload are cast.
     */
    private val kind: Int
    var primary: Any? = null
    var payload: Any? = null

    constructor() {
        kind = 1
    }

    constructor(progressCallback: () -> Unit, player: PlayerWrapper) {
        kind = 0
        primary = progressCallback
        payload = player
    }

    override fun run() {
        if (kind == 0) {
            (primary as () -> Unit).invoke()

            val player = payload as PlayerWrapper

            // The identity check means stopProgressTimer, or installing a new runnable, ends this
            // loop after its current run.
            if (player.progressRunnable == this) {
                player.handler.postDelayed(this, 100)
            }
        } else {
            setDefaultParameters(payload as Bundle)
        }
    }

    // Drops invalid or surplus parameters, stores the rest and passes them on to the measurement service.
    private fun setDefaultParameters(defaultParameters: Bundle) {
        val measurement = primary as t3_2
        val parameters: Bundle
        // An empty input skips validation and is stored as it is.
        if (!defaultParameters.isEmpty) {
            // The work starts from a copy of the stored parameters, so incoming values are merged
            // over the existing ones.
            parameters = Bundle(measurement.b().M.a())
            val iterator = defaultParameters.keySet().iterator()
            val errorReporter = measurement.J
            val host = measurement.a as h2_2
            while (iterator.hasNext()) {
                val name = iterator.next()
                val value = defaultParameters.get(name)
                // Only String, Long and Double values, or null, pass this check; any other type is
                // logged and skipped.
                if (value != null && value !is String && value !is Long && value !is Double) {
                    measurement.c()
                    // When M accepts the value, an extra error is reported with code 27 before the
                    // log line.
                    if (f8_2.M(value)) {
                        measurement.c()
                        f8_2.H(errorReporter, null, 27, null, null, 0)
                    }
                    measurement.zzj().x.c(
                        "Invalid default event parameter type. Name, value",
                        name,
                        value,
                    )
                } else if (f8_2.h0(name)) {
                    measurement.zzj().x.b("Invalid default event parameter name. Name", name)
                } else if (value == null) {
                    parameters.remove(name)
                } else {
                    val utils = measurement.c()
                    // The value is only written when P accepts it, for name checks under "param"
                    // with 500 as the limit argument.
                    if (utils.P("param", name, 500, value)) {
                        measurement.c().w(parameters, name, value)
                    }
                }
            }
            measurement.c()
            val maxParamsPerApp: Int
            // The limit is 100 or 25, depending on U(201500000).
            if (host.t.c().U(201500000)) {
                maxParamsPerApp = 100
            } else {
                maxParamsPerApp = 25
            }
            if (parameters.size() > maxParamsPerApp) {
                var i = 0
                // The keys are sorted, so the alphabetically first maxParamsPerApp are kept. With
                // 30 keys and a limit of 25, the last five in sorted order are removed. Iterating
                // the TreeSet copy keeps the removals from disturbing the iteration.
                val it2 = TreeSet(parameters.keySet()).iterator()
                while (it2.hasNext()) {
                    val key = it2.next()
                    i++
                    if (i > maxParamsPerApp) {
                        parameters.remove(key)
                    }
                }
                measurement.c()
                f8_2.H(errorReporter, null, 26, null, null, 0)
                measurement.zzj().x.a(
                    "Too many default event parameters set. Discarding beyond event parameter limit"
                )
            }
        } else {
            parameters = defaultParameters
        }
        // The result replaces the stored defaults even when it is empty.
        measurement.b().M.b(parameters)
        val host = measurement.a as h2_2
        // The parameters go to the measurement service when the input was non-empty, or when
        // m(null, d0_2.Y0) is true.
        if (!defaultParameters.isEmpty || host.t.m(null, d0_2.Y0)) {
            val serviceClient = e_2.a(host)
            val appMetadata = serviceClient.v(false)
            serviceClient.n(g6_2(serviceClient, appMetadata, parameters))
        }
    }
}

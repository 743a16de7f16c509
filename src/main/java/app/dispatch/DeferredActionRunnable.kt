package app.dispatch

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import com.facebook.GraphRequest
import com.google.firebase.perf.util.Timer
import crashguard.CrashGuard
import executors.TaskWrapper
import gauges.MetricCollector
import util.Logger

class DeferredActionRunnable(
    private val type: Int, private val owner: Any, private val payload: Any
) : Runnable {
    override fun run() {
        when (type) {
            // With no current controller, a ControllerInfo is built from the intent's component
            // package, falling back to the service class name when the intent has no component.
            0 -> {
                val v = SessionService.instanceCount
                val session = (owner as SessionImpl)
                var controllerInfo = session.currentControllerInfo()
                val intent = payload as Intent
                if (controllerInfo == null) {
                    val packageName = intent.component?.packageName
                        ?: "androidx.media3.session.MediaSessionService"
                    controllerInfo = Session.ControllerInfo(
                        androidx.media3.session.legacy.u_2.b_2(
                            packageName,
                            -1,
                            -1
                        ), 1009004300, 8, false, null, Bundle.EMPTY
                    )
                }
                // Unrecognised intents are only logged.
                if (!session.handleMediaButtonIntent(controllerInfo, intent)) {
                    Logger.info(
                        "MSessionService",
                        "Ignored unrecognized media button intent."
                    )
                }
            }
            1 -> {
                val task: Runnable =
                    owner as Runnable
                // An Exception is reported to the executor and then rethrown so the caller still
                // sees it; Errors skip the report.
                try {
                    task.run()
                } catch (e: java.lang.Exception) {
                    (payload as TaskWrapper).executor.onTaskFailure(e)
                    throw e
                }
            }
            2 -> {
                val pairs = owner as ArrayList<Pair<*, *>>
                val batch = payload as com.facebook.f_2
                // Every request callback runs before any batch callback, each in list order.
                pairs.forEach { pair ->
                    (pair.first as GraphRequest.b_2).b(
                        (pair.second as com.facebook.g_2)
                    )
                }
                (batch.d as Iterable<com.facebook.f_2.a_2>).forEach {
                    it.b(
                        batch
                    )
                }
            }
            3 -> {
                val collector = owner as MetricCollector
                val reading = collector.collect(payload as Timer)
                // Null readings are dropped.
                if (reading != null) {
                    collector.readings.add(reading)
                }
            }
            else -> {
                val loginLogger = owner as com.facebook.login.g_2
                val bundle = payload as Bundle
                // The heartbeat is logged only while CrashGuard does not report this logger class
                // as crashing; any Throwable goes to CrashGuard.
                if (!CrashGuard.isCrashing(com.facebook.login.g_2::class.java)) {
                    try {
                        loginLogger.a(
                            bundle,
                            "fb_mobile_login_heartbeat"
                        )
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(com.facebook.login.g_2::class.java, e)
                    }
                }
            }
        }
    }
}

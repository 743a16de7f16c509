/*
 * Tracks which objects had a crash reported and forwards the throwables to ExceptionReporter and
 * to a CrashShield crash report. wasReported reads the set that reportCrash fills while enabled is
 * true.
 */
package app.crash

import com.facebook.k_2
import crashreport.CrashReport
import crashreport.ExceptionReporter
import java.util.Collections
import java.util.WeakHashMap

object CrashShieldHandler {
    @JvmField
    val reportedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun reportCrash(objectInstance: Any, throwable: Throwable) {

        if (!enabled) {
            return
        }

        reportedObjects.add(objectInstance)
        // The object is already recorded above even when this check fails and nothing is sent.
        if (k_2.b()) {
            ExceptionReporter.report(throwable)
            CrashReport.Factory.create(throwable, CrashReport.Kind.CrashShield).submit()
        }
    }

    @JvmStatic
    fun wasReported(objectInstance: Any): Boolean {
        return reportedObjects.contains(objectInstance)
    }
}

/*
 * Runs one deferred call on target, chosen by kind. Kind 0 performs a DeferredTask, kind 1 calls
 * the dialog's k(), and any other kind sends a device status report.
 */
package app.support

import app.device.DeviceStatusReporter
import app.guard.ExceptionGuard
import com.facebook.login.DeviceAuthDialog

class TaskRunnable(

    val target: Any,

    val kind: Int,

) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val c = target as DeferredTask
                c.perform()
            }

            1 -> {
                val c = target as DeviceAuthDialog
                c.k()
            }

            else -> {
                val c = target as DeviceStatusReporter
                // The report is skipped while the guard is disabled for this class, and any
                // Throwable from it goes to the guard instead of escaping run().
                if (!ExceptionGuard.isDisabled(DeviceStatusReporter::class.java)) {
                    try {
                        c.report()
                    } catch (E: Throwable) {
                        ExceptionGuard.handle(DeviceStatusReporter::class.java, E)
                    }
                }
            }
        }
    }
}

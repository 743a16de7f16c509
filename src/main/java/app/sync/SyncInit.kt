/*
 * Start-up hook App runs once, after its Firebase setup and before the app is published as
 * App.instance; it records that the process has started its sync work.
 */
package app.sync

import java.util.concurrent.atomic.AtomicBoolean

object SyncInit {
    val started = AtomicBoolean(false)

    fun start() {
        started.set(true)
    }
}

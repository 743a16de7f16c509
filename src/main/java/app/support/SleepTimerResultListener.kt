/*
 * Passes a sleep-timer fragment result's time to a callback. Separately, it reports a volume
 * change to a player listener.
 */
package app.support

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.k0
import app.core2.RemoteCallbackHost.RemoteCallback
import app.player.PlayerEvents.PurchaseEventsListener
import kotlin.jvm.functions.Function1

class SleepTimerResultListener(

    val owner: Any,

    val callback: Any,

) : RemoteCallback, k0 {

    override fun b(bundle: Bundle, requestKey: String) {
        // containsKey separates a missing value from a stored 0, since getLong returns 0 for an
        // absent key; when the key is missing, the callback is skipped.
        val d = if (bundle.containsKey("timeInMills")) {
            bundle.getLong("timeInMills")
        } else {
            null
        }
        // Whether or not a time was delivered, the "requestSetUpSleepTimer" call below still runs.
        if (d != null) {
            val timeInMills = d.toLong()
            val expires = callback as Function1<Long, Unit>
            expires.invoke(timeInMills)
        }
        (owner as FragmentActivity).supportFragmentManager.f("requestSetUpSleepTimer")
    }

    /**
     * In this role, callback holds the volume as an Int, which is paired with the snapshot's muted
     * flag.
     */
    override fun invoke(dep: Any?) {
        val l = dep as PurchaseEventsListener
        val c = owner as PlayerSnapshot
        val obj = callback as Int
        l.onVolumeChanged(obj, c.muted)
    }

}

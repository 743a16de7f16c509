/*
 * Runs one of three jobs chosen by type, casting the untyped action and target to what that job
 * needs, so a mismatched pair throws ClassCastException at run time. Type 0 invokes a lambda and
 * reposts itself every 100 ms on a MeditationPlayer's handler for as long as it stays that
 * player's fadeTask. Type 1 drives a fixed sequence of calls on target's manager with a zzp taken
 * from action. Any other type computes a value into an AtomicReference and wakes a thread waiting
 * on it.
 */
package app.background

import com.google.android.gms.common.internal.l_2
import com.google.android.gms.internal.measurement.zzgf
import com.google.android.gms.measurement.internal.zzp
import java.util.concurrent.atomic.AtomicReference
import lk.d_2
import app.measurement.e0_2
import app.measurement.j2_2
import app.measurement.m2_2
import app.measurement.t7_2
import app.measurement.u3_2
import app.measurement.v7_2

class TaskRunner : Runnable {
    val type: Int
    val action: Any
    val target: Any

    constructor(type: Int, target: Any, action: Any) {
        this.type = type
        this.action = action
        this.target = target
    }

    /**
     * This constructor fixes type 0, the repeating player job.
     */
    constructor(function: () -> Unit, player: MeditationPlayer) {
        this.type = 0
        action = function
        target = player
    }

    override fun run() {
        val player: MeditationPlayer
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val function = action as () -> Unit
                // The lambda runs before the identity check, so a task replaced while running
                // still completes this step but is not reposted.
                function.invoke()
                player = target as MeditationPlayer
                // Keeps repeating while this is still the player's active task
                if (player.fadeTask == this) {
                    player.handler.postDelayed(this, 100)
                }
            }
            1 -> {
                val owner = target as m2_2
                owner.a.e0()
                val manager: v7_2 = owner.a
                manager.zzl().k()
                manager.f0()
                val appInfo = action as zzp
                l_2.h(appInfo)
                val appId = appInfo.a
                l_2.e(appId)
                // Each branch calls manager.N at most limit times and stops at the first false
                // result. The first branch passes a time cutoff with no app id, and the second
                // passes 0 with appId.
                if (manager.T().t(null, e0_2.t0)) {
                    manager.zzb() as d_2
                    val currentTimeMillis = System.currentTimeMillis()
                    val limit = manager.T().o(null, e0_2.c0)
                    manager.T()
                    val cutoff = currentTimeMillis - e0_2.e.a(null)
                    for (i in 0 until limit) {
                        if (!manager.N(cutoff, null)) {
                            break
                        }
                    }
                } else {
                    manager.T()
                    val limit = e0_2.l.a(null)
                    for (i in 0 until limit) {
                        if (!manager.N(0L, appId)) {
                            break
                        }
                    }
                }
                if (manager.T().t(null, e0_2.u0)) {
                    manager.E()
                }
                if (manager.T().t(null, e0_2.K0)) {
                    val uploadType = zzgf.zzo.zza.zza(appInfo.V)
                    val helper: t7_2 = manager.y
                    helper.k()
                    if ((helper.a as j2_2).v.t(null, e0_2.J0) && uploadType == zzgf.zzo.zza.CLIENT_UPLOAD_ELIGIBLE && !t7_2.q(appId)) {
                        val config = helper.n().B(appId)
                        if (config != null && config.zzq() && !config.zzh().zze().isEmpty()) {
                            manager.zzb() as d_2
                            manager.z(System.currentTimeMillis(), appId)
                        }
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val atomicReference = action as AtomicReference<Any?>
                // Holding the reference's monitor lets notify run without
                // IllegalMonitorStateException. The finally block wakes a waiter even when the
                // lookup throws, leaving the reference unchanged.
                synchronized(atomicReference) {
                    try {
                        val service = (target as u3_2).a as j2_2
                        val value = service.v.l(service.j().r(), e0_2.Y)
                        atomicReference.set(value)
                    } finally {
                        (atomicReference as Object).notify()
                    }
                }
            }
        }
    }
}

/*
 * Serves three callback interfaces from one object, and each method casts the same target to the
 * type it needs. Task completion counts down a latch, the FIDO client call sends creation options
 * to the service, and the measurement log call sends a message to a channel picked by level. Each
 * method works only when target has the type that method casts to.
 */
package app.auth

import android.os.RemoteException
import com.google.android.gms.common.api.internal.q_2
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.internal.measurement.zzv
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.iid.FirebaseInstanceId
import java.util.concurrent.CountDownLatch
import ml.a_2
import ml.b_2
import r50.q0_2
import ul.b1_2
import ul.u1_2

/**
 * Shared callback whose behaviour depends on the wrapped target: a latch to release,
 * FIDO credential creation options to send, or a measurement service to log through.
 */
class AuthStateSink(@JvmField val target: Any) :
    OnCompleteListener<Any?>,
    q_2<zzp, TaskCompletionSource<Any?>>,
    zzv {

    /**
     * The client argument is not stored; only the options become the target.
     */
    constructor(client: a_2, options: PublicKeyCredentialCreationOptions) : this(options)

    constructor(userUpdates: q0_2<*>) : this(target = userUpdates)

    @Throws(RemoteException::class)
    override fun accept(client: zzp, source: TaskCompletionSource<Any?>) {
        // Throws ClassCastException unless target is PublicKeyCredentialCreationOptions; source
        // goes to the service's zzc through b_2 along with the options.
        val callback = b_2(source)
        (client.service as com.google.android.gms.internal.fido.zzs)
            .zzc(callback, target as PublicKeyCredentialCreationOptions)
    }

    override fun onComplete(task: Task<Any?>) {
        FirebaseInstanceId.j
        (target as CountDownLatch).countDown()
    }

    override fun zza(level: zzs, message: String, args: List<Any?>, isPrimary: Boolean, isSecondary: Boolean) {
        val service = target as u1_2
        // The level ordinal picks the channel, and ordinals 1 and 4 also branch on isPrimary and
        // then isSecondary; for example, ordinal 4 with isPrimary false and isSecondary true uses
        // v, and ordinal 2 falls to y.
        val channel: b1_2 = when (level.ordinal) {
            0 -> service.zzj().z
            1 -> if (isPrimary) {
                service.zzj().t
            } else if (!isSecondary) {
                service.zzj().u
            } else {
                service.zzj().f
            }
            4 -> if (isPrimary) {
                service.zzj().w
            } else if (!isSecondary) {
                service.zzj().x
            } else {
                service.zzj().v
            }
            3 -> service.zzj().A
            else -> service.zzj().y
        }
        // Arguments are passed only for lists of one to three entries; an empty list, or one with
        // four or more entries, logs the message alone.
        when (args.size) {
            1 -> channel.b(message, args[0])
            2 -> channel.c(message, args[0], args[1])
            3 -> channel.d(message, args[0], args[1], args[2])
            else -> channel.a(message)
        }
    }
}

/*
 * Bundles unrelated callbacks in one class. A task continuation turns a missing signed-in user
 * into a null result, and a success continuation always yields a finished null task. There is also
 * a piecewise curve and a listener hook that only casts.
 */
package androidx.datastore.preferences.protobuf

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.internal.api.FirebaseNoSignedInUserException

class v0_2 : SuccessContinuation<Any?, Any?>, h8.q_2, f2.k_2, o7.r_2.a_2<Any?>, Continuation<Any?, Any?> {

    /** Returns field a of the task's result, or null when the failure is that no user is signed in. */
    override fun then(task: Task<Any?>): Any? {
        // Every failure except FirebaseNoSignedInUserException is rethrown.
        if (!task.isSuccessful) {
            val exception = task.exception
            if (exception !is FirebaseNoSignedInUserException) {
                throw exception!!
            }
            return null
        }
        return (task.result as no.b_2).a
    }

    override fun then(result: Any?): Task<Any?> {
        // The cast fails on a wrong type, but the value itself is otherwise unused.
        result as com.google.firebase.remoteconfig.internal.c_2.a_2?
        return Tasks.forResult<Any?>(null)
    }

    override fun b(): Array<h8.m_2> {
        return arrayOf(b9.i_2(e9.p_2.a_2.a, 16))
    }

    /** Applies a piecewise power curve to the magnitude of [x] and keeps the sign of [x]. */
    override fun g(x: Double): Double {
        // For example, -0.5 gives pow(0.52607, 2.4) ≈ 0.2140 with the sign restored, so about
        // -0.2140. Also 0.01 takes the linear branch and gives about 0.000774.
        val magnitude = if (x < 0.0) -x else x
        return Math.copySign(
            if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
            else magnitude * 0.07739938080495357,
            x,
        )
    }

    override fun invoke(listener: Any?) {
        listener as u7.b_2
    }

    companion object {
        @JvmStatic
        fun a(value: Int, first: Int, second: Int): Int {
            return l_2.j(value) + first + second
        }
    }
}

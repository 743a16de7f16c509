/*
 * Implements several callback interfaces in one class, and each method casts the stored value to
 * the type that callback needs, so a value of the wrong type throws ClassCastException. b
 * recomputes a connected session's u and v from a new Bundle and calls the owner's callback z when
 * u changed. invoke chooses its action by kind. onFailure turns a sign-in failure into an error
 * code reported to a HiddenActivity.
 */
package app.brarivel.fragments

import android.os.Bundle
import android.os.Looper
import androidx.credentials.playservices.HiddenActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import l7.f0_2
import app.support.e2_2
import app.support.f7_2
import app.support.u2_2
import rn.j1_2
import t7.t0_2

// Shared callback whose behaviour in invoke() depends on kind.
class MultiCallbackAdapter(
    private val value: Any,
    private val kind: Int
) : jk.b_2.a_2, OnFailureListener, o7.r_2.a_2, u2_2.a_2 {

    override fun b(session: e2_2) {
        // A disconnected session is left untouched, so no state changes and no callback fires.
        if (!session.isConnected()) {
            return
        }
        // The old values are saved first, so the change check can run after u and v are
        // overwritten.
        val previousU: j1_2 = session.u
        val previousV: j1_2 = session.v

        session.I = value as Bundle
        // u is computed before v because v's computation takes the new u and the new Bundle.
        session.u = e2_2.r1(
            session.t, session.s, session.w, session.z, session.I
        )
        session.v = e2_2.q1(
            session.u, session.s, session.I, session.w, session.z
        )

        val unchanged: Boolean = session.u == previousU
        session.v.equals(previousV)
        val owner = session.a1()
        h40.r_2.s(Looper.myLooper() == owner.f.looper)
        val callback = owner.e
        // z fires only when the new u differs from the previous one.
        if (!unchanged) {
            callback.z()
        }


    }

    override fun execute(): Any {
        return (value as ik.d_2).e()
    }

    override fun invoke(listener: Any?) {
        val callback = listener as f0_2.c_2
        // Kind 2 sends the state's t and u to M; every other kind reads value as t0_2 and sends
        // its e to y.
        when (kind) {
            2 -> {
                val state = value as f7_2
                callback.M(state.t, state.u)
            }
            else -> {
                val navigation: t0_2 = value as t0_2
                callback.y(navigation.e)
            }
        }
    }

    override fun onFailure(e: Exception) {
        val activity = value as HiddenActivity
        val s =
            if (e is ApiException) {
                // Only an ApiException whose status code is in q5.a_2.b becomes GET_INTERRUPTED;
                // every other failure becomes GET_NO_CREDENTIALS.
                if (q5.a_2.b.contains(e.statusCode)) "GET_INTERRUPTED" else "GET_NO_CREDENTIALS"
            } else {
                "GET_NO_CREDENTIALS"
            }
        // activity.a must be non-null here, or the !! throws before the error is reported.
        activity.a(activity.a!!, s, "During begin sign in, failure response from one tap: " + e.message);
    }

}

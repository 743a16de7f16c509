/*
 * Bundles several unrelated single-argument callbacks into one class. The constructor's kind picks
 * a branch of invoke, and captured is cast to whatever that branch expects. A mismatched kind,
 * captured or input therefore fails with a ClassCastException only when invoke runs. Any kind
 * other than 0 to 6, including negatives, falls through to the sign-in branch.
 */
package app.core

import androidx.compose.ui.graphics.Color
import app.phone.PhoneVerificationPurpose
import app.reauth.PhoneVerificationFlow
import app.reauth.ReauthEffect
import app.reauth.Reauthenticator
import app.brarivel.auth.SignInResult
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.GoogleAuthCredential

/**
 * Single-argument callback whose behaviour is chosen by [kind]; [captured] is the value it works on.
 */
class ResultDispatcher(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Ignores its second argument and always builds kind 3, with scrollTarget as captured.
     */
    constructor(scrollTarget: l0.x0_2, ignored: c0.f3_2.a) : this(scrollTarget, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val receiver = input as g3.j0_2
                g3.g0_2.b(receiver, captured as String)
                g3.g0_2.c(receiver, 5)
                Unit
            }

            1 -> {
                // captured is a function returning a Color, and it is called on every invoke, so
                // the color is read at call time rather than at construction.
                g2.e_2.O(input as g2.e_2, (captured as () -> Color)(), 0L, 0L, 0.0f, null, 126)
                Unit
            }

            2 -> {
                val recomposer = captured as h1.y2_2
                val throwable = input as Throwable?
                val cancellation = ag.h1_2.a("Recomposer effect job completed", throwable)
                // Under the lock on d: if job e exists, v_3 moves to ShuttingDown, e is cancelled
                // with the built cancellation, s is cleared and a completion handler is added.
                // Otherwise the cancellation is kept in f and v_3 moves straight to ShutDown.
                synchronized(recomposer.d) {
                    val runnerJob = recomposer.e
                    if (runnerJob != null) {
                        recomposer.v_3.k(null, h1.y2_2.d_2.ShuttingDown)
                        runnerJob.cancel(cancellation)
                        recomposer.s = null
                        runnerJob.invokeOnCompletion(af.l_2(2, recomposer, throwable))
                    } else {
                        recomposer.f = cancellation
                        recomposer.v_3.k(null, h1.y2_2.d_2.ShutDown)
                    }
                }
                Unit
            }

            3 -> {
                val floatValue = input as Float
                val scrollTarget = captured as l0.x0_2
                // divisor and state.q() come from the same b.q(). Example: an input of 30.0 with
                // q() of 10 passes 3.0 to s20.a_2.b; a q() of 0 passes 0.0.
                val divisor = scrollTarget.b.q()
                val state = scrollTarget.b
                val delta = s20.a_2.b(if (divisor != 0) floatValue / state.q() else 0.0f)
                val target = state.j(state.k() + delta)
                (state.q as h1.r3_2).h(target)
                Unit
            }

            4 -> {
                val coordinates = input as w2.a0_2
                val position = coordinates.j0(0L)
                // x comes from the high 32 bits of N(...).b(), while y comes from the low 32 bits
                // of j0(0L). Example: x = 1.0f and y = 2.0f pack to 0x3F80000040000000.
                val x = Float.fromBits(
                    (kotlin.jvm.internal.j0_2.g(coordinates).N(coordinates, true).b() shr 32).toInt()
                )
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                // Packs both coordinates into one long, x in the high half
                val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                (captured as (Any?) -> Any?).invoke(d2.c_2(packed))
                Unit
            }

            // This is the only kind that returns the callee's result rather than Unit.
            5 -> se.q_2.a(input as se.q_2, captured as se.b_2, null, 6)

            6 -> {
                val flag = input as Boolean
                (captured as h1.z1_2).value = flag
                Unit
            }

            else -> {
                val result = input as SignInResult
                val reauthenticator = captured as Reauthenticator
                when (result) {
                    is SignInResult.Success.Google ->
                        reauthenticator.reauthenticate(GoogleAuthCredential(result.idToken, null))

                    is SignInResult.Success.Provider.SignedIn ->
                        reauthenticator.reauthenticate(result.authResult.H()!!)

                    is SignInResult.Success.Provider.AnonymousMerge ->
                        reauthenticator.onReauthFailed(
                            IllegalStateException("Unexpected anonymous-merge result during reauth")
                        )

                    is SignInResult.Success.Facebook ->
                        reauthenticator.reauthenticate(FacebookAuthCredential(result.accessToken.token))

                    is SignInResult.Failure -> reauthenticator.onReauthFailed(result.error)

                    SignInResult.Cancelled -> t70.a_2.a.e("Oauth reauth canceled by user")

                    is SignInResult.PhoneCodeSent -> {
                        // The token is keyed by phone number, so a later code for the same number
                        // replaces it.
                        reauthenticator.resendTokens[result.phoneNumber] = result.token
                        reauthenticator.loading.stop()
                        // A null flow throws here, after the token is stored and loading is
                        // stopped but before any effect is sent.
                        val purpose = when (reauthenticator.phoneVerificationFlow) {
                            is PhoneVerificationFlow.LinkOrUpdate -> PhoneVerificationPurpose.LINK_OR_UPDATE_PHONE
                            is PhoneVerificationFlow.Reauthenticate -> PhoneVerificationPurpose.RE_AUTHENTICATE
                            null -> throw IllegalStateException(
                                "Illegal state exception. phoneVerificationFlow is null"
                            )
                        }
                        reauthenticator.sendEffect(
                            ReauthEffect.OpenCodeStep(
                                result.phoneNumber,
                                result.verificationId,
                                result.token,
                                purpose
                            )
                        )
                    }
                }
                Unit
            }
        }
    }
}

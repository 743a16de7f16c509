/*
 * Implements a one-argument function whose behaviour is fixed at construction by an integer kind,
 * so one class can serve as five different lambdas. Each branch casts its argument to the type it
 * expects, so an argument of the wrong type throws ClassCastException. Branches 0 and 2 return
 * Unit, and the others return whatever their last call produces.
 */
package app.screens

import g3.g0_2
import g3.j0_2
import j3.c1_2
import j3.j
import j3.w_2
import ktor.client.plugins.k0_2
import ktor.client.plugins.l0_2
import py.c_2
import py.g_2
import onboarding.question.QuestionScreenState
import x.x_2
import y.d0_2
import y.m_2

/** Runs one of several function bodies, chosen by [kind]. */
class DispatchFunction2(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val result: Any? =
            when (this.kind) {
                0 -> {
                    val builder: j0_2 =
                        (p1 as j0_2)
                    g0_2.f(builder)
                    Unit
                }

                1 -> {
                    // Restores a value saved as [flag, saved value]; `false` or null means no value.
                    val list: List<Any> =
                        (p1 as List<Any>)
                    val needsRefreshFlag: Boolean =
                        (list[0] as Boolean?)!!
                    val saved: Any? = list[1]
                    val saver = c1_2.b
                    val finalResponse: j? =
                        if (saved != false && saved != null) saver.b.invoke(saved) as j else null
                    w_2(finalResponse!!.a, needsRefreshFlag)
                }

                2 -> {
                    // Reads the retry settings and registers the retry handler on the send hook.
                    val pluginBuilder: c_2 =
                        (p1 as c_2)
                    val rawConfig: k0_2 =
                        pluginBuilder.b as k0_2
                    val shouldRetry = rawConfig.a
                    val shouldRetryOnException = rawConfig.b
                    val delayMillis = rawConfig.c
                    val backoff = rawConfig.e
                    val maxRetries = rawConfig.f
                    val listener = rawConfig.d
                    // Arguments go in a different order from the config fields: f, then c and d,
                    // the builder itself, e, and a trailing null.
                    pluginBuilder.a(
                        g_2.a,
                        l0_2.b(
                            shouldRetry,
                            shouldRetryOnException,
                            maxRetries,
                            delayMillis,
                            listener,
                            pluginBuilder,
                            backoff,
                            null
                        )
                    )
                    Unit
                }

                3 -> {
                    val animatedScope: x_2 =
                        (p1 as x_2)
                    // Passes the scope's b a value built by m_2.c and the constant from x.w_2.
                    animatedScope.b(5, m_2.c(300, 2, d0_2.a), x.w_2.a)
                }

                else -> {
                    val it: QuestionScreenState =
                        (p1 as QuestionScreenState)
                    // Returns the state's copy() result rather than the argument itself.
                    it.copy()
                }
            }
        return result
    }
}

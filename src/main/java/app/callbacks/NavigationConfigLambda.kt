/*
 * Handles one argument per case index. Case 1 returns a scope.c result unless the route is the
 * subscription template, and case 2 sets a field and calls the argument with "FAVORITES". Case 3
 * returns a copy of a ScreenState, and any other index, 0 included since it has no branch,
 * configures an OkHttpClient.Builder.
 */
package app.callbacks

import okhttp3.OkHttpClient
import screen.ScreenState

// One-argument callback whose action is chosen by [caseIndex].
class NavigationConfigLambda(val caseIndex: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        1 -> {
            val scope = p1 as x.x_2
            // Only the exact route template "subscription?from={from}" yields null; any other
            // route gets scope.c(2, ...).
            if ((scope.e() as androidx.navigation.d_2).b.v_3 != "subscription?from={from}") {
                scope.c(2, y.m_2.c(300, 6, null), x.v_2.a)
            } else {
                null
            }
        }
        2 -> {
            val argument = p1 as androidx.navigation.c_2
            argument.a.a = f9.e0_2.i as f9.e0_2<Any?>
            argument.a("FAVORITES")
            Unit
        }
        3 -> ScreenState.copyWithDefaults(p1 as ScreenState, 0, false, false, null, null, 61)
        else -> {
            val builder = p1 as OkHttpClient.Builder
            // With redirects off, a 3xx response reaches the caller unchanged, while
            // retryOnConnectionFailure(true) lets OkHttp retry when a connection fails.
            builder.followRedirects(false)
            builder.followSslRedirects(false)
            builder.retryOnConnectionFailure(true)
            Unit
        }
    }
}

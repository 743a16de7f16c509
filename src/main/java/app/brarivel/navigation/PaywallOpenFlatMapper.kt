/*
 * For each back stack list, it picks an entry that matches the subscription route and passes the
 * collector and a flow chosen from that entry to androidx.work.j.k.
 */
package app.brarivel.navigation

import androidx.navigation.e_2
import mapping.MappedFlow
import r50.g_2
import r50.h_2

// Emits, for the last back stack entry with the subscription route, whether a paywall is open; false if there is none
class PaywallOpenFlatMapper : suspend (h_2, List<e_2>) -> Unit {
    override suspend fun invoke(collector: h_2, entries: List<e_2>) {
        // findLast takes the latest match, so when several paywall entries exist, the topmost one
        // is used.
        val stackEntry = entries.findLast {
            it.i().w("subscription?from={from}") != null
        }

        // An entry whose E is null falls back the same way as a missing entry.
        val flow: g_2 = stackEntry?.E?.let { MappedFlow(it, 1) } ?: r50.j(false)
        androidx.work.j.k(collector, flow)
    }
}

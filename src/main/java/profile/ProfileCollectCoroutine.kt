/*
 * Wraps the scope and list state in a ProfileCollector and passes it to events.d.
 */
package profile

import app.callbacks.p3_2

import o40.g0_2

import r40.l0_2

suspend fun ProfileCollectCoroutine(events: l0_2, scope: g0_2, listState: p3_2) {
    events.d(
        ProfileCollector(
            scope = scope,
            listState = listState,
        ),
    )
}

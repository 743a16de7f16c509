/*
 * Calls qp.b_2.g with the list state, the negated result of k() on its a field, and a new d1_2.
 */
package profile

import app.callbacks.p3_2

import compose.runtime.q3_2

import y.d1_2

suspend fun ProfileScrollCoroutine(listState: p3_2) {
    qp.b_2.g(
        listState,
        -((listState.a as q3_2).k()),
        d1_2(null, 7),
    )
}

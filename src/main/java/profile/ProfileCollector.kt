/*
 * Each value passed to a is ignored; it only triggers o40.h_2.c with the stored scope and a block
 * that runs ProfileScrollCoroutine on the stored list state.
 */
package profile

import app.callbacks.p3_2

import o40.g0_2

class ProfileCollector(
    private val scope: g0_2,
    private val listState: p3_2,
) : r40.h_2 {
    override suspend fun a(obj: Any?) {
        o40.h_2.c(
            scope,
            null,
            { ProfileScrollCoroutine(listState) },
            3,
        )
    }
}

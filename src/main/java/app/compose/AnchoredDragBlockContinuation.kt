package app.compose

/**
 * Passes [targetValue] to the state, then runs [block] with the state's drag scope and the latest
 * anchors and target, restarting it when they change.
 */
internal fun anchoredDragBlock(
    state: f1.b0_2<Any?>,
    targetValue: Any?,
    block: suspend (f1.n_2, f1.z0_2<Any?>, Any?) -> Unit,
): suspend () -> Unit = {
    state.i(targetValue)
    f1.r_2.a(f1.w_2(state, 0)) { latest: c20.o_2<*, *> ->
        block(
            state.n,
            latest.a as f1.z0_2<Any?>,
            latest.b,
        )
    }
}

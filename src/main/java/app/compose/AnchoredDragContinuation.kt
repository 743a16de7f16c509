package app.compose

/** Runs [block] with the state's drag scope and the latest anchors, restarting it when they change. */
internal fun anchoredDrag(
    state: f1.b0_2<Any?>,
    block: suspend (f1.n_2, f1.z0_2<Any?>) -> Unit,
): suspend () -> Unit = {
    f1.r_2.a(c0.q2_2(state, 3)) { anchors: f1.z0_2<Any?> ->
        block(state.n, anchors)
    }
}

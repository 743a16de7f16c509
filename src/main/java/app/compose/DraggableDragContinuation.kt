package app.compose

/** Ignores the drag scope and anchors and runs [block] on the draggable state's own scope. */
internal fun draggableDrag(
    draggableState: f1.a0_2,
    block: suspend (f1.a0_2.a) -> Unit,
): suspend (f1.n_2, f1.z0_2<Any?>) -> Unit = { _, _ ->
    block(draggableState.a)
}

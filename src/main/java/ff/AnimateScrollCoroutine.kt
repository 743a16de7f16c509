/*
 * Turns the image count into a scroll distance for the personalization grid and animates the grid
 * to it.
 */
package ff

import j0.r0_2
import kotlin.jvm.internal.j0_2
import y.d0_2

/**
 * Slowly scrolls the grid by the size of half of its items.
 */
suspend fun animateScroll(
    state: PersonalizationState,
    itemSize: Float,
    spacing: Float,
    scrollState: r0_2,
) {
    if (!state.images.isEmpty()) {
        // Integer division rounds down: 5 images give 2.
        val halfCount = (state.images.size / 2).toFloat()
        val offset = (itemSize + spacing) * halfCount
        j0_2.c(scrollState, offset, y.m_2.c(100000, easing = d0_2.c))
    }
}

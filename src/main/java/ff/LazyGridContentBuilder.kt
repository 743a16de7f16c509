/*
 * Supplies the lazy grid's items, one per image, keyed by GridItemKeys and drawn by
 * GridItemContent with spacing.
 */
package ff

import j0.f0_2

class LazyGridContentBuilder(
    val state: PersonalizationState,
    val spacing: Float,
) : (f0_2) -> Unit {
    override fun invoke(it: f0_2) {
        val list = state.images

        it.e(
            list.size,
            GridItemKeys(list),
            r1.h_2(-1942245546, GridItemContent(spacing, list), true),
        )
    }
}

/*
 * Lazy-list section content that composes DescriptionBlock for the shared screen state held since
 * construction.
 */
package set

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Рендерер ещё одной секции с блоком описания.
 */
internal class DescriptionRenderer(
    private val state: SetScreenState,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Flags masked to 16 while the composer is skipping mean nothing changed, so the previous
        // output is kept.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        DescriptionBlock(state, composer, 8)
    }
}

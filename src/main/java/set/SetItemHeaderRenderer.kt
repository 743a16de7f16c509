/*
 * Lazy-list section content that composes StartButton from the screen state and the click callback
 * passed in at construction.
 */
package set

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Рендерер секции с кнопкой запуска.
 */
internal class SetItemHeaderRenderer(
    private val state: SetScreenState,
    private val onClick: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the masked flags equal 16 and the composer skips, StartButton is not recomposed.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        StartButton(state, onClick, composer, 8)
    }
}

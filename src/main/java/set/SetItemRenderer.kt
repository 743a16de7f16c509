/*
 * Lazy-list section content that composes TitleSection with the screen state and the value built
 * by e1.o6_2(valueState, 3).
 */
package set

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Рендерер секции с заголовком набора.
 *
 * Обработчик для [TitleSection] создаётся один раз и хранится в композиции.
 */
internal class SetItemRenderer(
    private val state: SetScreenState,
    private val valueState: h1.w1_2,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(828287979)
        var lineData = composer.rememberedValue()
        if (lineData === Composer.Empty) {
            // Created on first composition only and then reused, even if this renderer is later
            // built with a different valueState.
            lineData = e1.o6_2(valueState, 3)
            composer.updateRememberedValue(lineData)
        }
        composer.endReplaceGroup()
        // The cast fails with ClassCastException if the remembered value is not a Function1.
        TitleSection(state, lineData as Function1<*, *>, composer, 56)
    }
}

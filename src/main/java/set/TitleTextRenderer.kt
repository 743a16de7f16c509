/*
 * Lazy-list section content that shows state.itemsTitle as a themed headline. When the title is
 * null, it instead passes a Dimens2.padding height modifier to ViewHelpers.updateLayoutNode.
 */
package set

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import core.ViewHelpers
import ui.theme.AppTypography
import ui.theme.Dimens2
import ui.theme.MoColorsTheme
import ui.theme.TypographySupport

/**
 * Рендерер секции с заголовком списка элементов.
 *
 * Если заголовка нет, вместо текста выводится отступ.
 */
internal class TitleTextRenderer(
    private val state: SetScreenState,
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
        val title = state.itemsTitle
        if (title == null) {
            // Each branch has its own replace-group key, so switching between a null and a present
            // title swaps the group instead of reusing its slots.
            composer.startReplaceGroup(-91679050)
            ViewHelpers.updateLayoutNode(
                composer,
                Modifier.height(Dimens2.padding),
            )
            composer.endReplaceGroup()
            // Returning here keeps the Text branch from running without a title.
            return
        }
        composer.startReplaceGroup(-92207848)
        // Colour comes from the LocalTypography value cast to MoColorsTheme; a provider of another
        // type makes this cast throw.
        Text(
            text = title.resolve(composer),
            modifier = Modifier.padding(
                start = Dimens2.padding,
                top = Dimens2.paddingSmall,
                bottom = Dimens2.padding,
            ),
            color = (composer.consume(TypographySupport.LocalTypography) as MoColorsTheme)
                .textColors.primary,
            style = AppTypography.headlineSmall,
        )
        composer.endReplaceGroup()
    }
}

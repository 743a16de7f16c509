/*
 * Per-index lazy-list content that draws AuthorInfo for dictors[idx]. It first works out change
 * flags for scope and index, so unchanged rows are skipped.
 */
package set

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.brarivel.data.model.Dictor

/**
 * Рендерер диктора в списке.
 */
internal class DictorItemRenderer(
    private val dictors: List<Dictor>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(
        item: LazyItemScope,
        idx: Int,
        composer: Composer,
        changed: Int,
    ) {
        // If the caller gave no flags for the scope, the composer decides: 4 marks it changed, 2
        // unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(item)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(idx)) 32 else 16)
        }
        // A masked value of 146 means scope and index are both unchanged; otherwise, or when
        // forced, the row is drawn.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val dictor = dictors[idx]
            composer.startReplaceGroup(-92355004)
            AuthorInfo(dictor, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Per-index lazy-list content for set items. For the CURRENT item it remembers a BoundsCallback
 * and a DisposableEffect, both tied to the shared boundsState, then draws SetItemRow with handlers
 * bound to that item. Change flags for scope and index are worked out first, so unchanged rows
 * skip. Rows come from items by idx, while the divider check uses state.items, so both lists must
 * share indexing.
 */
package set

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import app.brarivel.course.ItemState
import app.gesture.DragGestureUtils
import ui.theme.Dimens2
import ui.theme.MoColorsTheme
import ui.theme.TypographySupport

/**
 * Рендерер элементов набора.
 *
 * Для текущего элемента отслеживаются его границы; после каждого элемента,
 * кроме последнего, рисуется разделитель.
 */
internal class SetItemListRenderer(
    private val items: List<SetItem>,
    private val boundsState: MutableState<Rect>,
    private val state: SetScreenState,
    private val onClick: (SetItem) -> Unit,
    private val onTap: (SetItem) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(
        item: LazyItemScope,
        idx: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Scope flags come from the composer only if the caller supplied none: 4 changed, 2
        // unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(item)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(idx)) 32 else 16)
        }
        // A masked value of 146 means scope and index are unchanged; unless forced, the earlier
        // output of this row stays.
        if (!composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            composer.skipToGroupEnd()
            return
        }

        val setItem = items[idx]
        composer.startReplaceGroup(-91422152)
        // Only the CURRENT item reports its bounds; every other row passes null to SetItemRow.
        val isCurrent = setItem.state == ItemState.CURRENT

        composer.startReplaceGroup(828337803)
        val boundsCallback = if (isCurrent) {
            composer.startReplaceGroup(828339087)
            var callback = composer.rememberedValue()
            // Remembered without keys, so recompositions reuse one BoundsCallback per slot instead
            // of creating a new instance.
            if (callback === Composer.Empty) {
                callback = BoundsCallback(boundsState)
                composer.updateRememberedValue(callback)
            }
            composer.endReplaceGroup()
            callback as (Rect) -> Unit
        } else null
        composer.endReplaceGroup()

        composer.startReplaceGroup(828344503)
        if (isCurrent) {
            composer.startReplaceGroup(828346558)
            var disposeEffect = composer.rememberedValue()
            if (disposeEffect === Composer.Empty) {
                // The effect body builds a BoundsEffectResult over the same boundsState that the
                // callback writes.
                disposeEffect = { _: DisposableEffectScope -> BoundsEffectResult(boundsState) }
                composer.updateRememberedValue(disposeEffect)
            }
            composer.endReplaceGroup()
            // Keyed on Unit, the effect starts once when a CURRENT row enters composition and ends
            // when that row leaves or stops being CURRENT.
            DisposableEffect(Unit, disposeEffect as DisposableEffectScope.() -> DisposableEffectResult)
        }
        composer.endReplaceGroup()

        Column(
            modifier = Modifier.padding(horizontal = Dimens2.padding),
        ) {
            SetItemRow(
                setItem,
                { onClick(setItem) },
                { onTap(setItem) },
                boundsCallback,
                composer,
                8,
            )

            composer.startReplaceGroup(-1525236857)
            // No divider is drawn when idx equals getLastIndex(state.items).
            if (DragGestureUtils.getLastIndex(state.items) != idx) {
                HorizontalDivider(
                    color = (composer.consume(TypographySupport.LocalTypography) as MoColorsTheme)
                        .divider.color,
                )
            }
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
    }
}

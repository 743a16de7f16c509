package set

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Эффект экрана набора: при каждом событии из [flow] прокручивает список
 * к текущему элементу (если индекс известен) и выставляет флаг [listening].
 */
internal class ScrollToCurrentItemEffect(
    private val flow: Flow<Unit>,
    private val indexState: State<Int?>,
    private val listState: LazyListState,
    private val spacing: Float,
    private val topPadding: Int,
    private val bottomPadding: Int,
    private val listening: MutableState<Boolean>,
) {
    /**
     * Each emission scrolls only if an index is known, but always sets listening to true, so the
     * flag is raised even when indexState holds null.
     */
    internal suspend fun run(scope: CoroutineScope) {
        flow.collect { _ ->
            val currentIndex = indexState.value
            if (currentIndex != null) {
                // The negative offset leaves room above the item. For example, spacing 8.7, top 16
                // and bottom 24 give 8 + 16 + 24 = 48, so the item lands 48 px below the viewport
                // top. toInt() drops the fraction.
                val scrollOffset = spacing.toInt() + topPadding + bottomPadding
                listState.scrollToItem(currentIndex, -scrollOffset)
            }
            listening.value = true
        }
    }
}

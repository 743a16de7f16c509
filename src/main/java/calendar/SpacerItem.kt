/*
 * Supplies a lazy-list item that is an empty square of the given size, used to put a gap between
 * items.
 */
package calendar

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal fun spacerItem(size: Dp): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(size))
}

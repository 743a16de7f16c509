/*
 * Returns lazy-list item content that is only an empty box of the given height, adding vertical
 * space after the list's items.
 */
package app.calendar.listened

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun PaddedItemContent(paddingBottom: Dp): @Composable LazyItemScope.() -> Unit = {
    Box(modifier = Modifier.height(paddingBottom))
}

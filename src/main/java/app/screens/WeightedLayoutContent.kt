/*
 * Wraps content in a vertically centred Box that asks for LayoutDefaults.ContentWidth. With an
 * unfilled weight of 1, it gets no more than its share of the row's leftover width.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun RowScope.WeightedLayoutContent(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .weight(1f, fill = false)
            .width(LayoutDefaults.ContentWidth)
            .align(Alignment.CenterVertically)
    ) {
        content()
    }
}

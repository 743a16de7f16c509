/*
 * Builds the body of a sheet-style card as one vertically scrolling column: a drag handle, an
 * optional centered subtitle, then header, footer and body slots in that order. Null slots are
 * skipped, so only the handle is always drawn.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.theme.LocalMdColors
import ui.theme.MdDimens
import ui.theme.MdShapes
import ui.theme.MdTypography

/**
 * This function is not itself composable and returns a lambda that must run in a ColumnScope. Each
 * argument is therefore captured when the lambda is built, not when it is composed.
 */
internal fun CardContent(
    subtitle: String?,
    headerContent: (@Composable () -> Unit)?,
    footerContent: (@Composable () -> Unit)?,
    bodyContent: (@Composable ColumnScope.() -> Unit)?,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = MdDimens.handlePadding)
                .size(32.dp, 4.dp)
                .clip(MdShapes.handle)
                .background(LocalMdColors.current.handle),
        )

        // With a null subtitle the whole block is skipped, so its minimum height does not leave an
        // empty gap under the handle.
        if (subtitle != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = MdDimens.subtitleMinHeight),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = LocalMdColors.current.text.primary,
                        textAlign = TextAlign.Center,
                        style = MdTypography.labelM,
                    )
                }
            }
        }

        // The footer is placed right after the header and before the body, so it scrolls with the
        // content and is not pinned to the bottom.
        headerContent?.invoke()

        footerContent?.invoke()

        // The body receives this inner Column's scope, so its align and other ColumnScope
        // modifiers act inside the scrolling column.
        bodyContent?.invoke(this)
    }
}

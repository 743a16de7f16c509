/*
 * Builds a card laid out as a bottom-sheet-style header: a fixed drag handle at the top, then an
 * optional centred label, then the caller's optional slots in a set order. Everything sits in one
 * vertically scrolling column, so content taller than the card scrolls rather than being cut off.
 */
package app.header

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
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import designsystem.LocalMoColors
import designsystem.MoShapes
import designsystem.MoTypography
import app.theme.SpacingTokens

/**
 * Flexible card component that accepts optional navigation/settings icon,
 * optional action slot, optional secondary label and optional content.
 *
 * @param modifier Modifier to be applied to the card
 * @param navigationOrSettingsIcon Optional composable for navigation or settings icon
 * @param actionSlot Optional composable for action elements
 * @param secondaryLabel Optional centered label shown below the drag handle
 * @param content Optional content placed after the other slots
 */
@Composable
fun HeaderActionCard(
    modifier: Modifier = Modifier,
    navigationOrSettingsIcon: (@Composable () -> Unit)? = null,
    actionSlot: (@Composable () -> Unit)? = null,
    secondaryLabel: String? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) = Card(modifier = modifier) {
    // The scroll state is remembered across recompositions, so the scroll position is kept while
    // the card stays in the composition. The handle and label scroll with the content rather than
    // staying pinned at the top.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        // Drag handle indicator
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = SpacingTokens.space100)
                .size(width = 32.dp, height = 4.dp)
                .clip(MoShapes.bottomSheetHandle)
                .background(LocalMoColors.current.bottomSheetHandle),
        )

        // Secondary label
        if (secondaryLabel != null) {
            // heightIn gives the label area at least spaceXLarge of height, and Arrangement.Center
            // keeps a short label vertically centred within it. The Text sets no maxLines, so a
            // long label wraps onto more lines and the area grows past that minimum.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = SpacingTokens.spaceXLarge),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = secondaryLabel,
                    color = LocalMoColors.current.textColors.primary,
                    textAlign = TextAlign.Center,
                    style = MoTypography.bodyLarge,
                )
            }
        }

        // The slots render one after another below the label, in this fixed order. A null slot is
        // skipped and reserves no space.
        navigationOrSettingsIcon?.invoke()
        actionSlot?.invoke()
        // Content is invoked with this Column as its receiver, so it can use ColumnScope modifiers
        // such as align relative to the card's column.
        content?.invoke(this)
    }
}

/*
 * Provides the pieces that header layouts are composed from: a surface that gives the header its
 * card shape and background, clickable list rows, the trailing title-and-chevron row, and a
 * divider. ActionRow is the main entry point and places TitleRow in its trailing slot whenever
 * there is a description or a chevron to show. Colours, text styles and spacing come from
 * design-system tokens and the current LocalMoColors, so all the pieces follow the theme together.
 */
package app.header

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.brarivel.R
import designsystem.LocalMoColors
import designsystem.MoShapes
import designsystem.MoTypography
import app.theme.SpacingTokens
import designsystem.clickableItem

/*
 * Common header components for all header variants.
 * These components can be composed together to create different header layouts.
 */

/**
 * Title row with optional navigation chevron
 */
@Composable
fun TitleRow(
    title: String?,
    showNavigationChevron: Boolean,
) = Row(
    modifier = Modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // The layout modifier measures the row once under the incoming constraints and reports
        // exactly that size, placing the row at its top-left corner with no offset.
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    },
    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space16),
    verticalAlignment = Alignment.CenterVertically,
) {
    if (title != null) {
        // weight(1f) makes the Row measure the chevron first, and the title then takes only the
        // width that is left. A long value therefore ellipsizes on one line instead of pushing the
        // chevron out of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = LocalMoColors.current.textColors.tertiary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MoTypography.linkText,
        )
    }

    if (showNavigationChevron) {
        Icon(
            painter = painterResource(id = R.drawable.ic_list_chevron),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}

/**
 * Clickable row with title, optional leading icon, optional secondary label
 * and an optional trailing title row
 */
@Composable
fun ActionRow(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes actionIcon: Int? = null,
    secondaryLabel: String? = null,
    contentDescription: String? = null,
    showNavigationChevron: Boolean = true,
    titleStyle: TextStyle = MoTypography.linkText,
    titleColor: Color = LocalMoColors.current.textColors.primary,
    secondaryLabelColor: Color = LocalMoColors.current.textColors.tertiary,
) = ListItem(
    modifier = modifier.clickableItem(onClick = onClick),
    colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    supportingContent = if (secondaryLabel == null) {
        // With a null supportingContent, ListItem lays the row out as a one-line item and reserves
        // no space for a second line.
        null
    } else {
        {
            // A fixed supportingTextHeight and a single ellipsized line keep the second line the
            // same height on every row.
            Text(
                modifier = Modifier.height(supportingTextHeight),
                text = secondaryLabel,
                color = secondaryLabelColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MoTypography.captionSmall,
            )
        }
    },
    trailingContent = if (contentDescription == null && !showNavigationChevron) {
        // Trailing content is dropped only when there is neither a description nor a chevron.
        // Because showNavigationChevron defaults to true, passing contentDescription "Daily" with
        // the defaults shows "Daily" followed by the chevron.
        null
    } else {
        {
            TitleRow(
                title = contentDescription,
                showNavigationChevron = showNavigationChevron,
            )
        }
    },
    headlineContent = {
        Text(
            text = title,
            color = titleColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = titleStyle,
        )
    },
    leadingContent = {
        Box(modifier = Modifier.size(leadingIconSize)) {
            // The Box of leadingIconSize is laid out even when there is no icon, so rows with and
            // without icons start their headlines at the same position.
            if (actionIcon != null) {
                Icon(
                    painter = painterResource(id = actionIcon),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
        }
    },
)

@Composable
fun HeaderDivider() = HorizontalDivider(
    thickness = dividerThickness,
    color = LocalMoColors.current.borders.divider,
)

/**
 * fillMaxWidth is appended after the caller's modifier, so the surface stretches across the
 * available width unless an earlier size modifier in that chain limits it.
 */
@Composable
fun HeaderSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = Surface(
    modifier = modifier.fillMaxWidth(),
    shape = MoShapes.card,
    color = LocalMoColors.current.bg.primary,
) {
    content()
}

package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import app.theme.SpacingTokens

/**
 * Компонент для отображения элемента списка
 * Использует Material 3 ListItem с кастомным оформлением и опциональной иконкой слева
 *
 * @param title Заголовок элемента
 * @param icon Ресурс иконки слева (если null, иконка не отображается, место под неё остаётся)
 * @param subtitle Подзаголовок с маленьким шрифтом [AppTypography.captionText] (если null, не отображается)
 * @param trailingTitle Текст справа перед стрелкой
 * @param showChevron Показывать ли стрелку вправо (по умолчанию true)
 * @param titleStyle Стиль заголовка, по умолчанию [AppTypography.bodyMedium]
 * @param titleColor Цвет текста заголовка (по умолчанию MoColorsTheme.current.textColors.primary)
 * @param subtitleColor Цвет текста подзаголовка (по умолчанию MoColorsTheme.current.textColors.secondary)
 */
@Composable
fun listItem(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Int? = null,
    subtitle: String? = null,
    trailingTitle: String? = null,
    showChevron: Boolean = true,
    titleStyle: TextStyle = AppTypography.bodyMedium,
    titleColor: Color = Color(LocalMoColors.current.textColors.primary.toULong()),
    subtitleColor: Color = Color(LocalMoColors.current.textColors.secondary.toULong())
) {
    // The container is transparent so whatever lies behind the row shows through. onClick reaches
    // the row only through the caller's modifier chain.
    ListItem(
        leadingContent = {
            Box(
                modifier = Modifier.size(SpacingSizes.largeSpacing.dp)
            ) {
                // The Box is always emitted, so an empty leading slot remains when icon is null
                // and titles stay aligned with rows that have an icon.
                if (icon != null) {
                    // Color.Unspecified leaves the drawable's own colours untouched.
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            }
        },
        modifier = modifier.clickable(onClick = onClick),
        headlineContent = {
            Text(
                text = title,
                color = titleColor,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = titleStyle
            )
        },
        supportingContent = if (subtitle != null) {
            {
                // One line only, cut with an ellipsis, like the title.
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = SpacingSizes.smallSpacing.dp),
                    color = subtitleColor,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = AppTypography.captionText
                )
            }
        } else null,
        trailingContent = if (trailingTitle != null || showChevron) {
            {
                // The trailing slot is dropped only when there is neither trailing text nor a
                // chevron.
                titleWithChevron(trailingTitle, showChevron)
            }
        } else null,
        colors = ListItemDefaults.colors(
            containerColor = Color.Transparent
        )
    )
}

@Composable
fun titleWithChevron(title: String?, showChevron: Boolean) {
    // Title and chevron are centred vertically and spaced by Dimens.spacingLarge. The layout
    // step measures the row as given and places it at its origin.
    Row(
        modifier = Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
        },
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            if (title != null) {
                // weight with fill = false lets long text shrink and ellipsize instead of pushing
                // the chevron out, while short text takes only the width it needs.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f, fill = false),
                    color = Color(LocalMoColors.current.textColors.secondary.toULong()),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = AppTypography.bodyMedium
                )
            }
            if (showChevron) {
                // Shown even when title is null, so a row can end in a bare chevron.
                Icon(
                    painter = painterResource(R.drawable.ic_list_chevron),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
    )
}


@Composable
fun SettingsPreview() {
    // A divider whose thickness is SpacingSizes.smallSpacing, coloured from the theme's divider
    // line.
    HorizontalDivider(
        thickness = SpacingSizes.smallSpacing.dp,
        color = Color(LocalMoColors.current.divider.list.toULong())
    )
}

@Composable
fun card(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // Content is drawn on a surface filled with the theme's info-block background.
    Surface(
        modifier = modifier.fillMaxWidth(1f),
        shape = SpacingTokens.space26,
        color = Color(LocalMoColors.current.infoBlock.background.toULong())
    ) {
        content()
    }
}

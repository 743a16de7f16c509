package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import app.brarivel.R
import app.brarivel.navigation.LayoutMeasureBlock
import app.screens.HorizontalDivider
import app.screens.Icon
import app.screens.ListItem
import app.screens.ListItemDefaults
import app.screens.Surface
import app.screens.Text
import e2.Color
import e3.painterResource
import g0.Arrangement
import g0.Box
import g0.Row
import g0.c
import g0.d
import g0.i
import j3.TextStyle
import ui.theme.AppTypography
import ui.theme.Dimens
import ui.theme.Dimens2
import ui.theme.MoColorsTheme
import ui.theme.withCallback
import w2.layout
import x1.Alignment
import x1.Modifier

/**
 * Компонент для отображения элемента списка
 * Использует Material 3 ListItem с кастомным оформлением и опциональной иконкой слева
 *
 * @param title Заголовок элемента
 * @param icon Ресурс иконки слева (если null, иконка не отображается, место под неё остаётся)
 * @param subtitle Подзаголовок с маленьким шрифтом [AppTypography.captionSmall] (если null, не отображается)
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
    titleColor: Color = MoColorsTheme.current.textColors.primary,
    subtitleColor: Color = MoColorsTheme.current.textColors.secondary
) {
    // The container is transparent so whatever lies behind the row shows through. onClick reaches
    // the row only through the caller's modifier chain.
    ListItem(
        leadingContent = {
            Box(
                modifier = Modifier.i(SpacingSizes.largeSpacing)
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
        modifier = modifier.withCallback(onClick),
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
                    modifier = Modifier.d(SpacingSizes.subtitleSize),
                    color = subtitleColor,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = AppTypography.captionSmall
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
    // Title and chevron are centred vertically and spaced by Dimens2.smallSpacing.
    Row(
        modifier = Modifier.layout(remember { LayoutMeasureBlock(1) }),
        horizontalArrangement = Arrangement.spacedBy(Dimens2.smallSpacing),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            if (title != null) {
                // weight with fill = false lets long text shrink and ellipsize instead of pushing
                // the chevron out, while short text takes only the width it needs.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f, fill = false),
                    color = MoColorsTheme.current.textColors.secondary,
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
        thickness = SpacingSizes.smallSpacing,
        color = MoColorsTheme.current.dividerColors.line
    )
}

@Composable
fun card(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // Content is drawn on a surface filled with the theme's info-block background.
    Surface(
        modifier = Modifier.c(1f),
        shape = Dimens.size26,
        color = MoColorsTheme.current.infoBlock.background
    ) {
        content()
    }
}

/*
 * Lays out the full paywall screen as a column inside the given paddings: a title row with a close
 * button, the product and benefits area, and a continue button at the bottom. The middle area
 * takes weight 1f, so the title row and the button keep their natural size. The benefits layout
 * then receives exactly the remaining height through BoxWithConstraints. Product list actions go
 * to onAction, while the continue button and the close icon call their own callbacks.
 */
package paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.ClickableIcon
import app.components.PrimaryButton
import app.components.TopBarButton
import app.design.LocalAppColors
import app.design.ScreenHorizontalPadding
import app.design.TitleTextStyle
import app.design.TitleTopPadding
import app.design.TopBarPadding
import app.design.bottomInsetPadding
import app.brarivel.R
import app.text.TextLabel

@Composable
private fun PaywallContentLambda2(
    paddings: PaddingValues,
    state: SubscriptionState,
    onAction: (SubscriptionAction) -> Unit,
    onClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Создаем колонку с отступами paddings
    Column(modifier = Modifier.fillMaxSize().padding(paddings)) {
        // Заголовок и кнопка закрытия
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = ScreenHorizontalPadding, top = TopBarPadding, end = TopBarPadding),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            TextLabel(
                text = stringResource(R.string.subscriptions_tryMOForFree),
                modifier = Modifier.padding(top = TitleTopPadding),
                style = TitleTextStyle.copy(color = LocalAppColors.current.text.primary)
            )
            // Remembered per onCloseClick, so the same lambda instance is reused across
            // recompositions until the callback changes. Both ClickableIcon and TopBarButton
            // receive this instance.
            val onCloseIconClick = remember(onCloseClick) { { onCloseClick() } }
            val closeIcon = ClickableIcon(
                iconRes = R.drawable.ic_close_24dp,
                onClick = onCloseIconClick,
                isFilled = false
            )
            TopBarButton(onClick = onCloseIconClick) {
                CloseIconContent(closeIcon)
            }
        }
        // Список продуктов и преимущества занимают всё оставшееся место
        BoxWithConstraints(modifier = Modifier.weight(1f)) {
            // Needs BoxWithConstraintsScope, because it reads maxHeight to size the gaps between
            // products and benefits.
            PaywallBenefitsContent(
                state = state,
                onAction = onAction
            )
        }
        // Sits below the weighted area, so it is not part of the scrolling content.
        PrimaryButton(
            text = stringResource(R.string.base_continue),
            modifier = Modifier
                .padding(horizontal = ScreenHorizontalPadding)
                .bottomInsetPadding()
                .fillMaxWidth(),
            onClick = onClick
        )
    }
}

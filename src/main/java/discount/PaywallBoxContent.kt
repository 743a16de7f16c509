package discount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import ui.theme.AppTypography
import ui.theme.Dimens
import ui.theme.LocalMoColors
import ui.theme.bottomButtonPadding
import app.ui.components.TextLabel
import app.loader.LoaderLabel
import app.common.formatDuration
import paywall.ProductInfo

/**
 * The BoxWithConstraintsScope receiver supplies maxHeight, which the outer column uses as its
 * minimum height.
 */
@Composable
@Suppress("MagicNumber")
fun BoxWithConstraintsScope.PaywallBoxContent(
    state: PaywallState,
    onClose: () -> Unit,
) {
    // With a minimum height of maxHeight, SpaceEvenly spreads the sections over the whole screen
    // when they fit. Taller content scrolls instead of being clipped.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .heightIn(min = maxHeight),
        verticalArrangement = Arrangement.SpaceEvenly,
    ) {
        Column(
            modifier = Modifier.padding(bottom = Dimens.sectionPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            Text(
                text = stringResource(R.string.subscriptions_youFoundSecretDiscount),
                color = LocalMoColors.current.textColors.primary,
                style = AppTypography.heading,
            )

            Text(
                text = stringResource(R.string.subscriptions_secretDiscountTimeLimit),
                color = LocalMoColors.current.textColors.primary,
                style = AppTypography.body,
            )
        }

        Column(modifier = Modifier.padding(top = Dimens.sectionPadding, bottom = Dimens.sectionPadding)) {
            when (state) {
                // While loading, only the centred loader shows here. The timer and product card
                // wait for Content.
                PaywallState.Loading ->
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        LoaderLabel()
                    }

                is PaywallState.Content -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Dimens.sectionPadding),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_timer_secret),
                            contentDescription = null,
                            tint = LocalMoColors.current.textColors.primary,
                        )

                        // With no secondsLeft, only the timer icon is shown. For example, 90
                        // seconds becomes 90000 ms.
                        state.secondsLeft?.let {
                            Text(
                                // seconds are converted to milliseconds for the formatter
                                text = formatDuration(it * 1000L),
                                color = LocalMoColors.current.textColors.primary,
                                style = AppTypography.accent,
                            )
                        }
                    }

                    Spacer(Modifier.height(Dimens.itemSpacing))

                    // With no current product, no card is drawn. Any non-null badge marks the card
                    // popular, whatever its value.
                    state.currentProduct?.let {
                        ProductInfoCard(
                            product = ProductInfo(
                                subscription = it.productId,
                                priceFormatted = it.priceFormatted,
                                pricePerMonthFormatted = it.pricePerMonthFormatted,
                                isPopular = it.badge != null,
                                isHighlighted = true
                            )
                        )
                    }
                }
            }
        }

        // The benefits are fixed strings and appear in every state, including Loading.
        Column(
            modifier = Modifier.padding(top = Dimens.sectionPadding, bottom = Dimens.sectionPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.screenPadding),
        ) {
            SubscriptionBenefit(text = stringResource(R.string.paywall_benifit_1))
            SubscriptionBenefit(text = stringResource(R.string.paywall_benifit_2))
            SubscriptionBenefit(text = stringResource(R.string.paywall_benifit_3))
        }

        // The label is enabled only for Content with a product and no purchase in progress. It
        // stays disabled while loading and during a purchase.
        TextLabel(
            text = stringResource(R.string.alerts_miniPaywall_continueFree),
            modifier = Modifier
                .padding(top = Dimens.sectionPadding)
                .bottomButtonPadding()
                .fillMaxWidth(),
            enabled = state is PaywallState.Content &&
                    state.currentProduct != null &&
                    !state.isPurchasing,
            click = onClose,
        )
    }
}

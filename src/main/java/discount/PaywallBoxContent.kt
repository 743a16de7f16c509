/*
 * Lays out the scrollable body of the secret-discount paywall: a headline block, an offer block
 * that shows either a centred loader or a countdown with a plan card, three benefit rows, and a
 * continue-free label at the bottom. Everything shown comes from the PaywallState passed in, and
 * the only state kept here is the scroll position. onClose is wired only to the bottom label,
 * which stays disabled until content with a product is shown and no purchase is running.
 */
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import androidx.compose.ui.unit.dp
import app.onboarding.discount.BenefitRow
import app.onboarding.discount.PlanOption
import app.theme.AppTypography
import app.theme.LocalMoColors
import components.TextLabel
import app.loader.LoaderLabelKt
import app.util.ext.formatDuration
import subscription.ui.ProductInfo

// The secret-discount paywall's spacing (dp, PaywallContainer's too) and text colour
internal object Dimens {
    val sectionPadding = 16.dp
    val itemSpacing = 8.dp
    /**
     * Also used as the horizontal screen inset in PaywallContainer and as the gap between benefit
     * rows here.
     */
    val screenPadding = 24.dp
    val topPadding = 24.dp
    val iconPadding = 8.dp
}

/**
 * Read from LocalMoColors on every access, so it can only be used during composition. The theme's
 * primary value is passed through toULong as a packed Compose Color.
 */
private val textPrimary @Composable get() = Color(LocalMoColors.current.textColors.primary.toULong())

/**
 * Declared on BoxWithConstraintsScope because it reads maxHeight from there, so it must be called
 * inside a BoxWithConstraints, as PaywallContainer does.
 */
@Composable
@Suppress("MagicNumber")
fun BoxWithConstraintsScope.PaywallBoxContent(
    state: PaywallState,
    onClose: () -> Unit,
) {
    // heightIn(min = maxHeight) makes the column at least as tall as the box. On a tall screen,
    // SpaceEvenly spreads the four sections over that height. When the content is taller than
    // maxHeight, the column grows past it and verticalScroll lets it scroll.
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
                color = textPrimary,
                style = AppTypography.headlineMedium,
            )

            Text(
                text = stringResource(R.string.subscriptions_secretDiscountTimeLimit),
                color = textPrimary,
                style = AppTypography.bodyLarge,
            )
        }

        Column(modifier = Modifier.padding(top = Dimens.sectionPadding, bottom = Dimens.sectionPadding)) {
            // The timer row, spacer and card appear only once the state is Content.
            when (state) {
                PaywallState.Loading ->
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        LoaderLabelKt.LoaderLabel(null, null, currentComposer, 0, 3)
                    }

                is PaywallState.Content -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Dimens.sectionPadding),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_timer_secret),
                            contentDescription = null,
                            tint = textPrimary,
                        )

                        // When secondsLeft is null, the icon stands alone in the row. For example,
                        // 90 seconds reaches formatDuration as 90000 ms.
                        state.secondsLeft?.let {
                            Text(
                                // seconds are converted to milliseconds for the formatter
                                text = formatDuration(it * 1000L),
                                color = textPrimary,
                                style = AppTypography.titleLarge,
                            )
                        }
                    }

                    Spacer(Modifier.height(Dimens.itemSpacing))

                    // With no current product, no card is drawn. Any non-null label marks the card
                    // popular, whatever its value.
                    state.currentProduct?.let {
                        // The single card shown here is always marked selected, and the offer's
                        // description fills its subtitle.
                        PlanOption(
                            product = ProductInfo(
                                id = it.id,
                                title = it.title,
                                subTitle = it.description,
                                isPopular = it.label != null,
                                isSelected = true
                            )
                        )
                    }
                }
            }
        }

        Column(
            modifier = Modifier.padding(top = Dimens.sectionPadding, bottom = Dimens.sectionPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.screenPadding),
        ) {
            BenefitRow(text = stringResource(R.string.paywall_benifit_1))
            BenefitRow(text = stringResource(R.string.paywall_benifit_2))
            BenefitRow(text = stringResource(R.string.paywall_benifit_3))
        }

        // The smart cast after the is-check lets the condition read currentProduct and
        // isPurchasing. The label is disabled during Loading, during Content with no product, and
        // during Content while purchasing. For example, Content with a product and isPurchasing =
        // true renders it disabled.
        TextLabel(
            text = stringResource(R.string.alerts_miniPaywall_continueFree),
            modifier = Modifier
                .padding(top = Dimens.sectionPadding)
                .navigationBarsPadding()
                .fillMaxWidth(),
            enabled = state is PaywallState.Content &&
                    state.currentProduct != null &&
                    !state.isPurchasing,
            onClick = onClose,
        )
    }
}

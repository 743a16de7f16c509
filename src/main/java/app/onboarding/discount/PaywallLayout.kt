/*
 * Body of the secret-discount paywall (the app/onboarding/discount screen's PaywallLayout; the
 * discount/ PaywallBoxContent copy lays out the same parts): the discount title and time limit,
 * the countdown and the offered plan once loaded, the benefits, the subscribe button and
 * "continue for free", which closes the paywall.
 */
package app.onboarding.discount

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.header.PrimaryButton
import app.loader.LoaderLabelKt
import app.theme.AppTypography
import app.theme.LocalMoColors
import app.util.ext.formatDuration
import subscription.ui.ProductInfo

@Composable
internal fun PaywallLayout(state: PaywallState, onSubscribe: () -> Unit, onClose: () -> Unit) {
    val textColor = Color(LocalMoColors.current.textColors.primary.toULong())
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Text(text = stringResource(R.string.subscriptions_youFoundSecretDiscount), color = textColor, style = AppTypography.headlineMedium)
        Text(text = stringResource(R.string.subscriptions_secretDiscountTimeLimit), color = textColor, style = AppTypography.bodyLarge)
        when (state) {
            PaywallState.Loading -> Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                LoaderLabelKt.LoaderLabel(null, null, currentComposer, 0, 3)
            }
            is PaywallState.Content -> {
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(R.drawable.ic_timer_secret), contentDescription = null)
                    // The countdown comes in seconds; the formatter takes milliseconds.
                    state.secondsLeft?.let {
                        Text(text = formatDuration(it * 1000L), color = textColor, style = AppTypography.titleLarge)
                    }
                }
                state.currentProduct?.let {
                    PlanOption(ProductInfo(it.id, it.title, it.description, it.label != null, true))
                }
            }
        }
        BenefitRow(stringResource(R.string.paywall_benifit_1))
        BenefitRow(stringResource(R.string.paywall_benifit_2))
        BenefitRow(stringResource(R.string.paywall_benifit_3))
        PrimaryButton(
            text = stringResource(R.string.base_continue),
            modifier = Modifier.fillMaxWidth(),
            enabled = state is PaywallState.Content && state.currentProduct != null,
            onClick = onSubscribe,
        )
        TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.alerts_miniPaywall_continueFree), color = textColor, style = AppTypography.labelLarge)
        }
    }
}

/*
 * Shows the product picker above three benefit rows in a scrollable area whose spacing comes from
 * PaywallBenefitsMeasurePolicy. The surrounding BoxWithConstraintsScope supplies the visible
 * height, and the policy needs it because content inside verticalScroll is measured with unbounded
 * height.
 */
package subscription.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.loader.LoaderLabelKt
import app.theme.Dimens
import app.theme.verticalFadingEdge

@Composable
fun BoxWithConstraintsScope.PaywallBenefitsContent(
    state: SubscriptionState,
    callbacks: (String) -> Unit,
) {
    val availableHeight = constraints.maxHeight
    // Keyed on the height, so a new policy is built only when the visible area changes size.
    val measurePolicy = remember(availableHeight) { PaywallBenefitsMeasurePolicy(availableHeight) }
    // The two Columns become the layout's measurables in this order, products first and benefits
    // second, so the policy puts its gaps above, between and below them.
    Layout(
        content = {
            Column(Modifier.fillMaxWidth()) {
                when (state) {
                    // While loading, a centred spinner takes the place of the products.
                    SubscriptionState.Loading -> LoaderLabelKt.LoaderLabel(Modifier.align(Alignment.CenterHorizontally), null, currentComposer, 0, 2)
                    is SubscriptionState.Content -> ProductList(state, callbacks)
                }
            }
            Column(
                Modifier.padding(horizontal = Dimens.spacingMedium.dp),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium.dp),
            ) {
                BenefitRow(text = stringResource(id = R.string.paywall_benifit_1))
                BenefitRow(text = stringResource(id = R.string.paywall_benifit_2))
                BenefitRow(text = stringResource(id = R.string.paywall_benifit_3))
            }
        },
        modifier = Modifier.verticalFadingEdge(32.dp).verticalScroll(rememberScrollState()),
        measurePolicy = measurePolicy,
    )
}

/*
 * Builds the scrollable middle of the paywall: a product block followed by three benefit lines,
 * laid out by BenefitsLayoutMeasurePolicy using the container's maximum height. The policy spreads
 * the spare height as equal gaps above, between and below its children, never smaller than
 * BenefitMinSpacing. The whole layout scrolls vertically when its content is taller than the
 * container.
 */
package paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.stringResource
import app.design.BenefitsSpacing
import app.design.ScreenHorizontalPadding
import app.design.fadingEdges
import app.brarivel.R
import app.loader.LoaderLabel

/**
 * Must run inside BoxWithConstraints so that constraints.maxHeight gives the available height. The
 * remember call keys the policy on that height, so a new policy is built only when the height
 * changes.
 */
@Composable
internal fun BoxWithConstraintsScope.PaywallBenefitsContent(
    state: SubscriptionState,
    onAction: (SubscriptionAction) -> Unit
) {
    // Доступная высота контейнера в пикселях
    val screenHeight = constraints.maxHeight
    // Лейаут распределяет свободное место между списком продуктов и блоком преимуществ
    Layout(
        content = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // While loading, a centered loader takes the place of the product list. For
                // Content, the state and the action callback go to ProductList.
                when (state) {
                    // Отображаем загрузчик (loader) во время загрузки
                    SubscriptionState.Loading -> LoaderLabel(
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                    // Отображаем список продуктов
                    is SubscriptionState.Content -> ProductList(
                        state = state,
                        onAction = onAction
                    )
                }
            }
            Column(
                modifier = Modifier.padding(horizontal = ScreenHorizontalPadding),
                verticalArrangement = Arrangement.spacedBy(BenefitsSpacing)
            ) {
                // Exactly two children reach the measure policy, the product column and this
                // benefits column, so the spare height is split into three gaps. For example, a
                // height of 900 with children totalling 600 gives (900 − 600) / 3 = 100 px per
                // gap, unless the minimum is larger.
                BenefitItem(stringResource(R.string.paywall_benifit_1))
                BenefitItem(stringResource(R.string.paywall_benifit_2))
                BenefitItem(stringResource(R.string.paywall_benifit_3))
            }
        },
        modifier = Modifier
            .fadingEdges(32)
            .verticalScroll(rememberScrollState()),
        measurePolicy = remember(screenHeight) { BenefitsLayoutMeasurePolicy(height = screenHeight) }
    )
}

/*
 * A composable lambda that calls SubscriptionScreen with the stored click handler, state and
 * highlight flag. It passes changed flags from updateChangedFlags(393) instead of the incoming
 * integer.
 */
package subscription.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import purchase.PurchaseScreenState

class ProductCardContent(
    i: Int,
    val onClick: () -> Unit,
    val state: PurchaseScreenState,
    val isHighlighted: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, integer: Int) {
        SubscriptionScreen(updateChangedFlags(393), composer, onClick, state, isHighlighted)
    }
}

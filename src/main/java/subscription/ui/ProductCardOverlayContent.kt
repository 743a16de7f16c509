/*
 * Does the same work as ProductCardContent. It renders SubscriptionScreen with the stored handler,
 * state and highlight flag, using changed flags from updateChangedFlags(393).
 */
package subscription.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import purchase.PurchaseScreenState

class ProductCardOverlayContent(
    i: Int,
    val onClick: () -> Unit,
    val state: PurchaseScreenState,
    val isHighlighted: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, integer: Int) {
        SubscriptionScreen(updateChangedFlags(393), composer, onClick, state, isHighlighted)
    }
}

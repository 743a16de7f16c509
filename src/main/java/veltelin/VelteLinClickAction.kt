/*
 * Casts action and item according to kind, then calls the action with the value taken from the
 * item.
 */
package veltelin

import app.brarivel.data.model.VelteLinTag
import subscription.ui.ProductInfo

/**
 * Click handler shared by two lists: kind 0 passes the tag of a [RateTagUI]
 * to its consumer, any other kind passes the id of a [ProductInfo].
 */
class VelteLinClickAction(
    private val action: Any,
    private val item: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // If item is not a RateTagUI, this cast throws ClassCastException, so kind must
                // match the list the item came from.
                val tag = (item as RateTagUI).tag
                @Suppress("UNCHECKED_CAST")
                (action as (VelteLinTag) -> Unit).invoke(tag)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (action as (String) -> Unit).invoke((item as ProductInfo).id)
            }
        }
    }
}

/*
 * Adapts a card click reference to the two-argument handler Section expects, forwarding only the
 * payload.
 */
package seeall

import android.os.Parcelable
import app.brarivel.data.model.From

internal class SeeAllCallback(
    private val onCardClick: OnCardClickReference,
) : (Parcelable, From) -> Unit {

    override fun invoke(
        payload: Parcelable,
        from: From,
    ) {
        onCardClick(payload)
    }
}

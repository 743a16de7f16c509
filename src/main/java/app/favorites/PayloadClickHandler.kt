/*
 * Adapts a one-argument click callback to the (Parcelable, From) signature, dropping the From.
 */
package app.favorites

import android.os.Parcelable
import app.brarivel.data.model.From

class PayloadClickHandler(
    val onClick: (Parcelable) -> Unit
) : (Parcelable, From) -> Unit {
    override operator fun invoke(payload: Parcelable, from: From) {
        onClick(payload)
    }
}

/*
 * Adapts a two-argument handler into a one-argument callback by binding a fixed From value to
 * every call.
 */
package app.content

import android.os.Parcelable
import app.brarivel.data.model.From

class PayloadForwarder(
    val handler: (Parcelable, From) -> Unit,
    val from: From
) : (Parcelable) -> Unit {

    override fun invoke(payload: Parcelable) {
        handler.invoke(payload, from)
    }
}

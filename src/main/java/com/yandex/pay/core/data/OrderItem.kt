/*
 * Holds one order line, with a product key, a title, an integer unit and an optional quantity, and
 * parcels it field by field. Both optional parts use a presence flag: writeToParcel writes 0 when
 * the part is absent, or 1 followed by the payload. ParcelCreator reads the flag before deciding
 * whether to read the payload. The unit is an int in memory but crosses the parcel as a string,
 * converted through c_2.
 */
package com.yandex.pay.core.data

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.c_2

/**
 * Class containing order item data. Store data for one item.
 */
class OrderItem(
    /**
     * Product key
     */
    val productKey: String,
    val title: String,
    /**
     * Unit of product, encoded as an int; 0 when absent
     */
    val unit: Int,
    /**
     * Quantity of product. Contains count and unit
     */
    val quantity: OrderItemQuantity?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productKey)
        out.writeString(title)

        // A unit of 0 counts as absent. For example, unit 0 writes one int, while any other unit
        // writes 1 and then a string.
        if (unit == 0) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(c_2.i(unit))
        }

        // Quantity uses the same flag scheme: a lone 0 for null, otherwise 1 followed by the
        // quantity's own fields.
        if (quantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            quantity.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    class ParcelCreator : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            val productKey = parcel.readString()!!
            val title = Amount.CREATOR.createFromParcel(parcel).value

            // A 0 flag restores unit 0 without consuming a string, so later reads stay aligned.
            val unit: Int = if (parcel.readInt() == 0) {
                0
            } else {
                c_2.n(parcel.readString())
            }

            val quantity = if (parcel.readInt() == 0) {
                null
            } else {
                OrderItemQuantity.CREATOR.createFromParcel(parcel)
            }

            return OrderItem(
                title = title,
                productKey = productKey,
                unit = unit,
                quantity = quantity,
            )
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItem> = ParcelCreator()
    }
}

/*
 * Pairs an item count with an optional unit string and parcels them as an int followed by a
 * string, which ParcelCreator reads in the same order.
 */
package com.yandex.pay.core.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Class store count items and item unit
 */
class OrderItemQuantity(
    val count: Int,
    val unit: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(count)
        out.writeString(unit)
    }

    class ParcelCreator : Parcelable.Creator<OrderItemQuantity> {
        override fun createFromParcel(parcel: Parcel): OrderItemQuantity {
            val count = parcel.readInt()
            // There is no !! here, so a null unit written by writeToParcel comes back as null.
            val unit = parcel.readString()

            return OrderItemQuantity(
                count = count,
                unit = unit
            )
        }

        override fun newArray(size: Int): Array<OrderItemQuantity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItemQuantity> = ParcelCreator()
    }
}

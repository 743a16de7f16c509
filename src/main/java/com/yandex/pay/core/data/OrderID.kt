/*
 * Wraps an order identifier string and parcels it as a single string.
 */
package com.yandex.pay.core.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Class that store order identifier
 */
data class OrderID(
    val value: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }

    override fun describeContents() = 0

    class ParcelCreator : Parcelable.Creator<OrderID> {
        override fun createFromParcel(parcel: Parcel): OrderID {
            val value = parcel.readString()
            // The !! makes unparcelling throw if a null string is read here, so value is never
            // null afterwards.
            return OrderID(value = value!!)
        }

        override fun newArray(size: Int): Array<OrderID?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderID> = ParcelCreator()
    }
}

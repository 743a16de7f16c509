/*
 * Wraps a payment token string, parcels it as one string, and overrides toString to return the raw
 * value instead of the data-class form.
 */
package com.yandex.pay.core.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Class that store payment token
 */
data class PaymentToken(
    val value: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }

    override fun describeContents() = 0

    /**
     * Without this override the data class would print as PaymentToken(value=...); with it, string
     * templates yield just the token.
     */
    override fun toString() = value

    class ParcelCreator : Parcelable.Creator<PaymentToken> {
        override fun createFromParcel(parcel: Parcel): PaymentToken {
            return PaymentToken(value = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentToken?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentToken> = ParcelCreator()
    }
}

/*
 * Bundles an order with its country, currency and list of payment methods, and writes the whole
 * bundle into an Android Parcel. writeToParcel emits the fields in a fixed order: the order, a
 * count-prefixed list of payment methods, then the currency and country enum names. ParcelCreator
 * reads them back in exactly that sequence, so the writer and the reader must be changed together.
 */
package com.yandex.pay.core.data

import android.os.Parcel
import android.os.Parcelable
import enums.CountryCode
import enums.CurrencyCode

/**
 * Class that stores order details: the order and list of available payment methods
 */
class OrderDetails(
    /**
     * Country code of order
     */
    val countryCode: CountryCode,
    /**
     * Currency code of order
     */
    val currencyCode: CurrencyCode,
    /**
     * Order details
     */
    val order: Order,
    /**
     * List of payment method that will be used for the pay order
     */
    val paymentMethods: List<PaymentMethod>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        order.writeToParcel(out, flags)

        // The size goes first so the reader knows how many PaymentMethod records follow; an empty
        // list writes only 0.
        out.writeInt(paymentMethods.size)
        for (paymentMethod in paymentMethods) {
            paymentMethod.writeToParcel(out, flags)
        }

        // Enums are written by name and rebuilt with valueOf, which throws for a name that no
        // longer exists as a constant.
        out.writeString(currencyCode.name)
        out.writeString(countryCode.name)
    }

    class ParcelCreator : Parcelable.Creator<OrderDetails> {
        override fun createFromParcel(parcel: Parcel): OrderDetails {
            val totalAmount = Order.CREATOR.createFromParcel(parcel)

            val paymentMethodsLen = parcel.readInt()
            val paymentMethods = ArrayList<PaymentMethod>(paymentMethodsLen)
            for (i in 0 until paymentMethodsLen) {
                paymentMethods.add(PaymentMethod.CREATOR.createFromParcel(parcel))
            }

            // Currency is read before country to match the write order; swapping them would look
            // up each name in the wrong enum.
            val currencyCode = CurrencyCode.valueOf(parcel.readString()!!)
            val countryCode = CountryCode.valueOf(parcel.readString()!!)

            return OrderDetails(
                order = totalAmount,
                paymentMethods = paymentMethods,
                currencyCode = currencyCode,
                countryCode = countryCode,
            )
        }

        override fun newArray(size: Int): Array<OrderDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetails> = ParcelCreator()
    }
}

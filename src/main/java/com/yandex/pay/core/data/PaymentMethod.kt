/*
 * Describes one accepted payment option: method types, a category, gateway and merchant
 * identifiers, and supported card networks. writeToParcel lays these out as a count-prefixed list
 * of type names, the category name, the gateway id, a count-prefixed list of network names, and
 * the merchant id. ParcelCreator walks the same layout, rebuilding enums with valueOf and reading
 * the two identifiers through Gateway.CREATOR and GatewayMerchantID.CREATOR. OrderDetails embeds a
 * list of these records, so any change to the layout shifts every field read after it.
 */
package com.yandex.pay.core.data

import android.os.Parcel
import android.os.Parcelable
import enums.CardNetwork
import enums.PaymentMethodType
import enums.PaymentStatus

/**
 * Class that store payment method data
 */
class PaymentMethod(
    /**
     * Payment methods types
     */
    val types: List<PaymentMethodType>,
    /**
     * Payment method category
     */
    val category: PaymentStatus,
    /**
     * Identifier of gateway that is used in it
     */
    val gatewayId: String,
    /**
     * List of supported card networks
     */
    val cardNetworks: List<CardNetwork>,
    /**
     * Merchant identifier
     */
    val gatewayMerchantId: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each list is prefixed with its size. For example, two types write 2 and then two names,
        // and the reader loops exactly twice.
        out.writeInt(types.size)
        for (cardType in types) {
            out.writeString(cardType.name)
        }
        out.writeString(category.name)
        out.writeString(gatewayId)
        out.writeInt(cardNetworks.size)
        for (cardNetwork in cardNetworks) {
            out.writeString(cardNetwork.name)
        }
        out.writeString(gatewayMerchantId)
    }

    override fun describeContents(): Int = 0

    class ParcelCreator : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            val cardTypesLen = parcel.readInt()
            val types = ArrayList<PaymentMethodType>(cardTypesLen)
            for (i in 0 until cardTypesLen) {
                // Each name must match an existing constant: valueOf throws on an unknown name,
                // and !! throws if a null string is read.
                types.add(PaymentMethodType.valueOf(parcel.readString()!!))
            }
            val category = PaymentStatus.valueOf(parcel.readString()!!)
            val gatewayId = Gateway.CREATOR.createFromParcel(parcel).value
            val cardNetworksLen = parcel.readInt()
            val cardNetworks = ArrayList<CardNetwork>(cardNetworksLen)
            for (i in 0 until cardNetworksLen) {
                cardNetworks.add(CardNetwork.valueOf(parcel.readString()!!))
            }

            val gatewayMerchantId = GatewayMerchantID.CREATOR.createFromParcel(parcel).value

            return PaymentMethod(
                gatewayId = gatewayId,
                types = types,
                cardNetworks = cardNetworks,
                category = category,
                gatewayMerchantId = gatewayMerchantId,
            )
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = ParcelCreator()
    }
}

/*
 * Carries the outcome of a checkout through a Parcel: a payment token, a status, an optional
 * reference and an optional failure value. writeToParcel hands the token to PaymentToken's own
 * writer, then writes the status name, the reference string and a flagged failure name.
 * ParcelCreator reads the same sequence through PaymentToken.CREATOR and the enum valueOf calls.
 */
package com.yandex.pay.core.data

import android.os.Parcel
import android.os.Parcelable
import enums.CardNetwork
import enums.PaymentStatus

/**
 * Class that store the result of a purchase
 */
class PaymentCheckoutResult(
    /**
     * Payment token
     */
    val token: PaymentToken,
    /**
     * Checkout status
     */
    val status: PaymentStatus,
    /**
     * Identifier of purchase transaction
     */
    val reference: String?,
    /**
     * Error information, null if there is none
     */
    val failure: CardNetwork?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        token.writeToParcel(out, flags)

        out.writeString(status.name)

        // The reference is written directly even when null, since readString returns null for it
        // and no presence flag is needed.
        out.writeString(reference)

        // failure needs an explicit 0/1 flag because only a non-null enum has a name to write.
        if (failure == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(failure.name)
        }
    }

    class ParcelCreator : Parcelable.Creator<PaymentCheckoutResult> {
        override fun createFromParcel(parcel: Parcel): PaymentCheckoutResult {
            val token = PaymentToken.CREATOR.createFromParcel(parcel)
            val status = PaymentStatus.valueOf(parcel.readString()!!)
            val reference = parcel.readString()

            var failure: CardNetwork? = null
            // A name is read only when the flag is non-zero; with flag 0 no string is consumed and
            // failure stays null.
            val isFailureNotEmpty = parcel.readInt()
            if (isFailureNotEmpty != 0) {
                failure = CardNetwork.valueOf(parcel.readString()!!)
            }

            return PaymentCheckoutResult(
                token = token,
                status = status,
                reference = reference,
                failure = failure
            )
        }

        override fun newArray(size: Int): Array<PaymentCheckoutResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCheckoutResult> = ParcelCreator()
    }
}

/*
 * Carries a message's text and its UserMessageType through a Parcel, storing the type by its enum
 * name so it can be rebuilt with valueOf.
 */
package app.brarivel.common.messages

import android.os.Parcel
import android.os.Parcelable
import messagetypes.UserMessageType

data class UserMessage(
    val text: String,
    val type: UserMessageType,
) : Parcelable {
    /**
     * Reads must follow the order used by writeToParcel, text and then type name. A null string
     * fails the `!!`, and an unknown name makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        UserMessageType.valueOf(parcel.readString()!!),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(type.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserMessage> {
        override fun createFromParcel(parcel: Parcel): UserMessage {
            return UserMessage(parcel)
        }

        override fun newArray(size: Int): Array<UserMessage?> {
            return arrayOfNulls(size)
        }
    }
}

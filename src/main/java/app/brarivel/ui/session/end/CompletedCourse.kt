/*
 * Carries a finished course's title, subtitle and image URL through an Android Parcel, writing and
 * reading the three strings in a fixed order. SessionEndData embeds this data inside its own
 * parcel.
 */
package app.brarivel.ui.session.end

import android.os.Parcel
import android.os.Parcelable

data class CompletedCourse(
    val title: String,
    val subtitle: String,
    val imageUrl: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<CompletedCourse> {
        /**
         * Reads the strings in the order writeToParcel wrote them. All three fields are non-null,
         * so a parcel from writeToParcel never holds null here. The !! throws if a parcel with a
         * null string is read anyway.
         */
        override fun createFromParcel(parcel: Parcel): CompletedCourse {
            return CompletedCourse(
                title = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                imageUrl = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CompletedCourse?> = arrayOfNulls(size)
    }
}

/*
 * Carries one sleep story's display fields and an opaque Parcelable payload between Android
 * components by flattening them into a Parcel. writeToParcel and CREATOR.createFromParcel must
 * stay in step, because fields are written and read back in one fixed order.
 */
package app.brarivel.ui.sleep.model

import android.os.Parcel
import android.os.Parcelable

data class SleepStoryItem(
    val title: String,
    val authorName: String,
    val locked: Boolean,
    val new: Boolean,
    val length: String,
    val picture: String,
    val payload: Parcelable,
    val isComingSoon: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.authorName)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (this.locked) 1 else 0)
        dest.writeInt(if (this.new) 1 else 0)
        dest.writeString(this.length)
        dest.writeString(this.picture)
        dest.writeParcelable(this.payload, flags)
        dest.writeInt(if (this.isComingSoon) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SleepStoryItem> {

        override fun createFromParcel(parcel: Parcel): SleepStoryItem {
            // Reads rely on the exact write order. A null string or payload throws at the !!
            // assertions, so adding or moving a field needs the same change in both methods.
            return SleepStoryItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<Parcelable>(SleepStoryItem::class.java.classLoader)!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<out SleepStoryItem?> {
            return arrayOfNulls(size)
        }
    }
}

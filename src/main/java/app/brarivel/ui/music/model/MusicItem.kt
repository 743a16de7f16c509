/*
 * Carries one music entry across Android Parcels. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order, so adding or reordering
 * a field means changing both together.
 */
package app.brarivel.ui.music.model

import android.os.Parcel
import android.os.Parcelable
import app.brarivel.data.model.From

class MusicItem(
    val id: Long,
    val artist: String?,
    val subtitle: String?,
    val image: String,
    val title: String,
    val isFree: Boolean,
    val from: From,
    val payload: Parcelable
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(artist)
        parcel.writeString(subtitle)
        parcel.writeString(image)
        parcel.writeString(title)
        // This Parcel code has no boolean slot, so true is stored as 1, and any nonzero value
        // reads back as true.
        parcel.writeInt(if (isFree) 1 else 0)
        // The enum is stored by its name; valueOf throws when reading if that name is not a From
        // constant.
        parcel.writeString(from.name)
        parcel.writeParcelable(payload, flags)
    }

    companion object CREATOR : Parcelable.Creator<MusicItem> {

        override fun createFromParcel(parcel: Parcel): MusicItem {
            return MusicItem(
                id = parcel.readLong(),
                artist = parcel.readString(),
                subtitle = parcel.readString(),
                image = parcel.readString()!!,
                title = parcel.readString()!!,
                isFree = parcel.readInt() != 0,
                from = From.valueOf(parcel.readString()!!),
                payload = parcel.readParcelable(MusicItem::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<MusicItem?> {
            return arrayOfNulls(size)
        }
    }
}

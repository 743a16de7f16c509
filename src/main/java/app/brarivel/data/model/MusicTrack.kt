/*
 * A music track that can be sent in a Parcel: writeToParcel writes the fields in a fixed order and
 * CREATOR reads them back in that same order, so both must change together.
 */
package app.brarivel.data.model

import android.os.Parcel
import android.os.Parcelable

data class MusicTrack(
    val id: Long,
    val needsSubscription: Boolean,
    val title: String,
    val image: String,
    val audio: Audio,
    val longId: String,
    val legacyId: Long?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(if (needsSubscription) 1 else 0)
        dest.writeString(title)
        dest.writeString(image)
        audio.writeToParcel(dest, flags)
        dest.writeString(longId)
        // Null is written as a 0 flag alone; a value is written as 1 followed by the Long, which
        // the reader reads only after a non-zero flag.
        dest.writeInt(if (legacyId != null) 1 else 0); legacyId?.let { dest.writeLong(it) }
    }

    companion object CREATOR : Parcelable.Creator<MusicTrack> {
        override fun createFromParcel(parcel: Parcel) = MusicTrack(
            id = parcel.readLong(),
            needsSubscription = parcel.readInt() != 0,
            title = parcel.readString()!!,
            image = parcel.readString()!!,
            audio = Audio.createFromParcel(parcel),
            longId = parcel.readString()!!,
            legacyId = if (parcel.readInt() != 0) parcel.readLong() else null,
        )

        override fun newArray(size: Int): Array<MusicTrack?> = arrayOfNulls(size)
    }
}

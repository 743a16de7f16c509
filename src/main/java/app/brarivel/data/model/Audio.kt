package app.brarivel.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One audio file of a music track: its length, its URL and the id of the file.
 */
data class Audio(val length: Long, val file: String, val fileId: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(length)
        dest.writeString(file)
        dest.writeLong(fileId)
    }

    companion object CREATOR : Parcelable.Creator<Audio> {
        override fun createFromParcel(parcel: Parcel) = Audio(parcel.readLong(), parcel.readString()!!, parcel.readLong())

        override fun newArray(size: Int): Array<Audio?> = arrayOfNulls(size)
    }
}

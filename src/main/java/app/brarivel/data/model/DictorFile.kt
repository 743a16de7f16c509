/*
 * Speaker file record with hand-written Parcelable support, so it can be passed through Android
 * bundles and intents.
 */
package app.brarivel.data.model

import android.os.Parcel
import android.os.Parcelable

data class DictorFile(val dictorId: Long, val file: String, val fileId: Long, val duration: Int) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel, or values end up in the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dictorId)
        parcel.writeString(file)
        parcel.writeLong(fileId)
        parcel.writeInt(duration)
    }

    companion object CREATOR : Parcelable.Creator<DictorFile> {
        override fun createFromParcel(parcel: Parcel): DictorFile {
            return DictorFile(
                dictorId = parcel.readLong(),
                file = parcel.readString()!!,
                fileId = parcel.readLong(),
                duration = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DictorFile?> {
            return arrayOfNulls(size)
        }
    }
}

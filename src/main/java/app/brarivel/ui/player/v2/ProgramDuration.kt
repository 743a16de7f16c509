/*
 * Holds one program length (minutes, an id and an isBase flag) and moves it through an Android
 * Parcel with hand-written code. writeToParcel and CREATOR.createFromParcel must use the same
 * field order: id, then minutes, then isBase.
 */
package app.brarivel.ui.player.v2

import android.os.Parcel
import android.os.Parcelable

data class ProgramDuration(
    val minutes: Int,
    val id: Long,
    val isBase: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    // Hashes the id first, then minutes and isBase
    override fun hashCode(): Int = (id.hashCode() * 31 + minutes) * 31 + isBase.hashCode()

    override fun toString(): String = "ProgramDuration(id=$id, minutes=$minutes, isBase=$isBase)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(minutes)
        // isBase is stored as an Int, 1 or 0, so that the reader's readInt() != 0 turns it back
        // into the same Boolean.
        parcel.writeInt(if (isBase) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProgramDuration> {
        override fun createFromParcel(parcel: Parcel): ProgramDuration {
            // Reads the fields back in the order they were written. The constructor takes minutes
            // before id, so the arguments are reordered when the object is built.
            val id = parcel.readLong()
            val minutes = parcel.readInt()
            val isBase = parcel.readInt() != 0
            return ProgramDuration(minutes, id, isBase)
        }

        override fun newArray(size: Int): Array<ProgramDuration?> = arrayOfNulls(size)
    }
}

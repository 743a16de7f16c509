/*
 * A Parcelable carrying no data, which is always read back as the shared EMPTY instance.
 */
package app.brarivel.ui.utils

import android.os.Parcel
import android.os.Parcelable

class EmptyParcelable private constructor() : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class EmptyParcelableCreator : Parcelable.Creator<EmptyParcelable> {

        override fun createFromParcel(parcel: Parcel): EmptyParcelable {
            // Consumes the single int written by writeToParcel, so later values in the same parcel
            // stay aligned.
            parcel.readInt()
            return EMPTY
        }

        override fun newArray(size: Int): Array<EmptyParcelable?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val EMPTY = EmptyParcelable()

        @JvmField
        val CREATOR: Parcelable.Creator<EmptyParcelable> = EmptyParcelableCreator()
    }
}

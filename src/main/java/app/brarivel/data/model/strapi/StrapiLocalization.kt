/*
 * Holds a localization's id and locale and implements Parcelable, so it can pass through an
 * Android Parcel.
 */
package app.brarivel.data.model.strapi

import android.os.Parcel
import android.os.Parcelable

class StrapiLocalization(
    val id: Long,
    val locale: String,
) : Parcelable {

    /**
     * Reads values in the order writeToParcel writes them, long then string; a null locale string
     * throws because of the non-null assertion.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(locale)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrapiLocalization> = object : Parcelable.Creator<StrapiLocalization> {
            override fun createFromParcel(source: Parcel): StrapiLocalization = StrapiLocalization(source)
            override fun newArray(size: Int): Array<StrapiLocalization?> = arrayOfNulls(size)
        }
    }

}

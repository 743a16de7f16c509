/*
 * Wraps a reference title so it can be written inside an Article's Parcel record.
 */
package app.brarivel.data.model

import android.os.Parcel
import android.os.Parcelable

data class ArticleReference(
    val title: String,
) : Parcelable {

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<ArticleReference> {
        /**
         * Reads back the single string writeToParcel wrote; a null there fails on !!.
         */
        override fun createFromParcel(parcel: Parcel) = ArticleReference(
            title = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<ArticleReference?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }
}

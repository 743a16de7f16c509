/*
 * Holds an article's author id, reading length, body text and references, and flattens them into
 * an Android Parcel and back.
 */
package app.brarivel.data.model

import android.os.Parcel
import android.os.Parcelable

data class Article(
    val authorDocumentId: String?,
    val durationMinutes: Int,
    val body: String,
    val references: List<ArticleReference>,
) : Parcelable {

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<Article> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; a null body makes the !!
         * throw.
         */
        override fun createFromParcel(parcel: Parcel) = Article(
            authorDocumentId = parcel.readString(),
            durationMinutes = parcel.readInt(),
            body = parcel.readString()!!,
            references = parcel.readInt().let { size ->
                ArrayList<ArticleReference>(size).apply {
                    // The list is rebuilt from the count read first, e.g. a size of 2 reads two
                    // ArticleReference records in turn.
                    repeat(size) {
                        add(ArticleReference.createFromParcel(parcel))
                    }
                }
            },
        )

        override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authorDocumentId)
        dest.writeInt(durationMinutes)
        dest.writeString(body)
        // Writing the size before the items tells createFromParcel how many references to read
        // back.
        dest.writeInt(references.size)
        references.forEach { it.writeToParcel(dest, flags) }
    }
}

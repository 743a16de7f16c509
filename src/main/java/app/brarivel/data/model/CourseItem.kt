/*
 * Holds the entries of a course, so that one Parcelable list can hold both sessions and articles.
 * Each subclass parcels only the model it wraps.
 */
package app.brarivel.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An entry of a course in its order: a session to play or an article to read.
 */
sealed class CourseItem : Parcelable {

    data class Session(val meditation: Meditation) : CourseItem() {
        override fun describeContents(): Int = 0
        /**
         * No tag for the subclass is written, so the parcel can only be read back through
         * Session's CREATOR, not through Article's.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = meditation.writeToParcel(dest, flags)

        companion object CREATOR : Parcelable.Creator<Session> {
            override fun createFromParcel(parcel: Parcel) = Session(Meditation.createFromParcel(parcel))
            override fun newArray(size: Int): Array<Session?> = arrayOfNulls(size)
        }
    }

    data class Article(val articleSetItem: ArticleSetItem) : CourseItem() {
        override fun describeContents(): Int = 0
        /**
         * The parcel holds only the article's own fields, so it must be read back through
         * Article's CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = articleSetItem.writeToParcel(dest, flags)

        companion object CREATOR : Parcelable.Creator<Article> {
            override fun createFromParcel(parcel: Parcel) = Article(ArticleSetItem.createFromParcel(parcel))
            override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
        }
    }
}

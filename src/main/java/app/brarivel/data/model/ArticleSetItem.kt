/*
 * Describes one article entry within a set, with display text, lock state and listen count, and
 * moves it through a Parcel as AppContent. createFromParcel and writeToParcel must keep the same
 * field order, and the nested Article record sits between setImageUrl and listenedCount.
 */
package app.brarivel.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

data class ArticleSetItem(
    val id: Long,
    val itemLongId: String?,
    val title: String,
    val subtitle: String?,
    val coverUrl: String?,
    val setLongId: String?,
    val setTitle: String?,
    val setImageUrl: String? = null,
    val article: Article,
    val listenedCount: Int,
    val isLocked: Boolean,
    override val createdAt: Instant,
    override val isNew: Boolean = false,
    override val isRecentlyReleased: Boolean = false,
    override val isComingSoon: Boolean = false,
) : Parcelable, AppContent {

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<ArticleSetItem> {
        /**
         * Booleans come back from ints, where any nonzero value means true; createdAt is restored
         * by Java serialization and cast back to Instant.
         */
        override fun createFromParcel(parcel: Parcel) = ArticleSetItem(
            id = parcel.readLong(),
            itemLongId = parcel.readString(),
            title = parcel.readString()!!,
            subtitle = parcel.readString(),
            coverUrl = parcel.readString(),
            setLongId = parcel.readString(),
            setTitle = parcel.readString(),
            setImageUrl = parcel.readString(),
            article = Article.createFromParcel(parcel),
            listenedCount = parcel.readInt(),
            isLocked = parcel.readInt() != 0,
            createdAt = parcel.readSerializable() as Instant,
            isNew = parcel.readInt() != 0,
            isRecentlyReleased = parcel.readInt() != 0,
            isComingSoon = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<ArticleSetItem?> = arrayOfNulls(size)
    }

    /**
     * noveltyId mirrors itemLongId, so it is null whenever itemLongId is.
     */
    override val noveltyId get() = itemLongId

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(itemLongId)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(coverUrl)
        dest.writeString(setLongId)
        dest.writeString(setTitle)
        dest.writeString(setImageUrl)
        // Delegates to Article, so its fields, including the reference count, sit in the middle of
        // this item's record.
        article.writeToParcel(dest, flags)
        dest.writeInt(listenedCount)
        // Each flag is stored as 1 or 0 to match the nonzero test on read.
        dest.writeInt(if (isLocked) 1 else 0)
        dest.writeSerializable(createdAt)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeInt(if (isRecentlyReleased) 1 else 0)
        dest.writeInt(if (isComingSoon) 1 else 0)
    }
}

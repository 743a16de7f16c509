/*
 * Describes a music set with its tracks and metadata and lets it travel through Android Parcels.
 * writeToParcel and createFromParcel must stay in step. Every field is written and read in one
 * fixed order: the track count comes before the tracks, a flag int comes before the nullable
 * legacy id, and booleans are stored as 1 or 0.
 */
package app.brarivel.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

data class MusicSet(
    val id: Long,
    val title: String,
    val shortDescription: String,
    val description: String,
    val image: String,
    val tracks: List<MusicTrack>,
    val order: SetOrder,
    val longId: String,
    val documentId: String,
    val legacyId: Long?,
    override val createdAt: Instant,
    override val isComingSoon: Boolean,
    override val isNew: Boolean = false,
    override val isRecentlyReleased: Boolean = false,
    val isMusic: Boolean = false
) : Parcelable, AppContent {
    override val noveltyId get() = longId

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(shortDescription)
        dest.writeString(description)
        dest.writeString(image)
        // The count goes first so the reader knows how many MusicTrack records follow. With zero
        // tracks, only the count is written.
        dest.writeInt(tracks.size)
        tracks.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(order.name)
        dest.writeString(longId)
        dest.writeString(documentId)
        // The presence flag lets the reader tell a missing legacy id from a stored one, since a
        // plain long cannot hold null.
        if (legacyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(legacyId)
        }
        // The Instant is written as a Serializable, and the reader casts it back to Instant.
        dest.writeSerializable(createdAt)
        dest.writeInt(if (isComingSoon) 1 else 0)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeInt(if (isRecentlyReleased) 1 else 0)
        dest.writeInt(if (isMusic) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MusicSet> {
        override fun createFromParcel(parcel: Parcel): MusicSet {
            val id = parcel.readLong()
            val title = parcel.readString()
            val shortDescription = parcel.readString()
            val description = parcel.readString()
            val image = parcel.readString()
            val tracksSize = parcel.readInt()
            val tracks = mutableListOf<MusicTrack>()
            for (i in 0 until tracksSize) {
                val track = MusicTrack.CREATOR.createFromParcel(parcel)
                tracks.add(track)
            }
            // The order is stored by enum name. A name not in SetOrder makes valueOf throw.
            val order = SetOrder.valueOf(parcel.readString()!!)
            val longId = parcel.readString()
            val documentId = parcel.readString()
            val hasLegacyId = parcel.readInt() != 0
            val legacyId = if (hasLegacyId) parcel.readLong() else null
            val createdAt = parcel.readSerializable() as Instant
            val isComingSoon = parcel.readInt() != 0
            val isNew = parcel.readInt() != 0
            val isRecentlyReleased = parcel.readInt() != 0
            val isMusic = parcel.readInt() != 0
            // Any string read as null above throws at its !! here, so the writer must have written
            // every one of them.
            return MusicSet(
                id,
                title!!,
                shortDescription!!,
                description!!,
                image!!,
                tracks,
                order,
                longId!!,
                documentId!!,
                legacyId,
                createdAt,
                isComingSoon,
                isNew,
                isRecentlyReleased,
                isMusic
            )
        }

        override fun newArray(size: Int): Array<MusicSet?> = arrayOfNulls(size)
    }


}

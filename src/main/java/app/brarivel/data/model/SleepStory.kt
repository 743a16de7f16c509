/*
 * A sleep story with its narrated recordings, shown as app content and passed in a Parcel.
 * writeToParcel and CREATOR.createFromParcel mirror each other field by field, so a new field must
 * take the same position in both.
 */
package app.brarivel.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

data class SleepStory(
    val id: Long,
    val needsSubscription: Boolean,
    val title: String,
    val description: String,
    val image: String,
    val audios: List<DictorAudio>,
    val longId: String,
    val documentId: String,
    val legacyId: Long?,
    override val isNew: Boolean,
    override val isRecentlyReleased: Boolean,
    override val isComingSoon: Boolean,
    override val createdAt: Instant,
    val isListened: Boolean,
) : Parcelable, AppContent {
    override val noveltyId: String get() = longId

    /** The narrator of the story's first recording, if any. */
    val firstSpeakerId: Long? get() = audios.firstOrNull()?.dictorFiles?.firstOrNull()?.dictorId

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(if (needsSubscription) 1 else 0)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(image)
        // The recordings go as a parcelable list; the reader rebuilds them into a fresh mutable
        // list using DictorAudio's class loader.
        dest.writeParcelableList(audios, flags)
        dest.writeString(longId)
        dest.writeString(documentId)
        // legacyId is written as a 1/0 presence flag, then the Long only when present, matching
        // the flag check in createFromParcel.
        dest.writeInt(if (legacyId != null) 1 else 0); legacyId?.let { dest.writeLong(it) }
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeInt(if (isRecentlyReleased) 1 else 0)
        dest.writeInt(if (isComingSoon) 1 else 0)
        // createdAt is written as a Serializable, and the reader casts it back with as Instant.
        dest.writeSerializable(createdAt)
        dest.writeInt(if (isListened) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SleepStory> {
        /**
         * Reads in write order; each String read is asserted non-null with !!, which holds because
         * the matching fields are non-null when written.
         */
        override fun createFromParcel(parcel: Parcel) = SleepStory(
            id = parcel.readLong(),
            needsSubscription = parcel.readInt() != 0,
            title = parcel.readString()!!,
            description = parcel.readString()!!,
            image = parcel.readString()!!,
            audios = parcel.readParcelableList(mutableListOf<DictorAudio>(), DictorAudio::class.java.classLoader),
            longId = parcel.readString()!!,
            documentId = parcel.readString()!!,
            legacyId = if (parcel.readInt() != 0) parcel.readLong() else null,
            isNew = parcel.readInt() != 0,
            isRecentlyReleased = parcel.readInt() != 0,
            isComingSoon = parcel.readInt() != 0,
            createdAt = parcel.readSerializable() as Instant,
            isListened = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<SleepStory?> = arrayOfNulls(size)
    }
}

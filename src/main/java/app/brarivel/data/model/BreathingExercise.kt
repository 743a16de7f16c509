/*
 * Parcelable breathing-exercise model that also serves as AppContent for feeds and cards.
 * writeToParcel and CREATOR.createFromParcel handle the fields in one fixed order. The nullable
 * legacyId is written as a presence flag followed by its value, and the booleans are written as
 * ints.
 */
package app.brarivel.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

data class BreathingExercise(
    val id: Long,
    val longId: String,
    val documentId: String,
    val legacyId: Long?,
    val title: String,
    val subtitle: String,
    val image: String,
    val needsSubscription: Boolean,
    override val isNew: Boolean,
    override val isRecentlyReleased: Boolean,
    override val isComingSoon: Boolean,
    override val createdAt: Instant,
    val isListened: Boolean,
) : Parcelable, AppContent {
    /**
     * The novelty id is always longId, so it is never null here, although AppContent allows null.
     */
    override val noveltyId: String get() = longId

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(longId)
        dest.writeString(documentId)
        // A 1 or 0 flag comes first, and the long follows only when it is present: null writes
        // just 0, and 42 writes 1 then 42.
        dest.writeInt(if (legacyId != null) 1 else 0); legacyId?.let { dest.writeLong(it) }
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(image)
        dest.writeInt(if (needsSubscription) 1 else 0)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeInt(if (isRecentlyReleased) 1 else 0)
        dest.writeInt(if (isComingSoon) 1 else 0)
        // The Instant goes in as a Serializable and is cast back to Instant on read.
        dest.writeSerializable(createdAt)
        dest.writeInt(if (isListened) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BreathingExercise> {
        /**
         * Must read in exactly the order writeToParcel writes; a field added to one side at a
         * different position shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = BreathingExercise(
            id = parcel.readLong(),
            longId = parcel.readString()!!,
            documentId = parcel.readString()!!,
            legacyId = if (parcel.readInt() != 0) parcel.readLong() else null,
            title = parcel.readString()!!,
            subtitle = parcel.readString()!!,
            image = parcel.readString()!!,
            needsSubscription = parcel.readInt() != 0,
            isNew = parcel.readInt() != 0,
            isRecentlyReleased = parcel.readInt() != 0,
            isComingSoon = parcel.readInt() != 0,
            createdAt = parcel.readSerializable() as Instant,
            isListened = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<BreathingExercise?> = arrayOfNulls(size)
    }
}

/*
 * Parcelable session model that CourseItem.Session writes directly into its parcel. Writing and
 * reading follow one fixed field order, and nullable numbers are written as a presence flag
 * followed by the value.
 */
package app.brarivel.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One session of a set. timedOpenDuration is set for TIMED and OPEN sessions only; a soundscape
 * session plays without background sounds.
 */
data class Meditation(
    val id: Long,
    val title: String,
    val description: String?,
    val audios: List<DictorAudio>,
    val needsSubscription: Boolean,
    val kind: MeditationKind,
    val timedOpenDuration: Int?,
    val longId: String,
    val legacyId: Long?,
    val disableBackgroundSounds: Boolean,
    val isListened: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        // description is read back with readString and without !!, so a null description stays
        // null after the round trip.
        dest.writeString(description)
        // The audios are read back into a new mutable list through DictorAudio's class loader.
        dest.writeParcelableList(audios, flags)
        dest.writeInt(if (needsSubscription) 1 else 0)
        // The kind is stored by its enum name; on read, valueOf throws for any name that is not a
        // MeditationKind constant.
        dest.writeString(kind.name)
        // For example, timedOpenDuration 10 writes 1 then 10, and null writes only 0.
        dest.writeInt(if (timedOpenDuration != null) 1 else 0); timedOpenDuration?.let { dest.writeInt(it) }
        dest.writeString(longId)
        dest.writeInt(if (legacyId != null) 1 else 0); legacyId?.let { dest.writeLong(it) }
        dest.writeInt(if (disableBackgroundSounds) 1 else 0)
        dest.writeInt(if (isListened) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Meditation> {
        /**
         * Reads in the same order that writeToParcel writes; isListened comes last on both sides.
         */
        override fun createFromParcel(parcel: Parcel) = Meditation(
            id = parcel.readLong(),
            title = parcel.readString()!!,
            description = parcel.readString(),
            audios = parcel.readParcelableList(mutableListOf<DictorAudio>(), DictorAudio::class.java.classLoader),
            needsSubscription = parcel.readInt() != 0,
            kind = MeditationKind.valueOf(parcel.readString()!!),
            timedOpenDuration = if (parcel.readInt() != 0) parcel.readInt() else null,
            longId = parcel.readString()!!,
            legacyId = if (parcel.readInt() != 0) parcel.readLong() else null,
            disableBackgroundSounds = parcel.readInt() != 0,
            isListened = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<Meditation?> = arrayOfNulls(size)
    }
}

/*
 * Bundles what the session-end screen needs, such as image, names, voice, set and meditation ids,
 * audio length and an optional completed course, and flattens it into an Android Parcel.
 * writeToParcel and createFromParcel must walk the fields in exactly the same order, because a
 * Parcel has no field names. A nullable number is written as a 0 or 1 presence flag followed by
 * its value only when the flag is 1.
 */
package app.brarivel.ui.session.end

import android.os.Parcel
import android.os.Parcelable
import sessionend.SessionType

data class SessionEndData(
    val imageUrl: String,
    val sessionName: String,
    val type: SessionType,
    val voiceId: Long?,
    val voiceName: String?,
    val setTitle: String?,
    val setLongId: String?,
    val meditationLongId: String,
    val meditationLegacyId: Long? = null,
    val sessionSubtitle: String? = null,
    val meditationTitle: String,
    val meditationNumber: Int?,
    val audioLength: Int,
    val completedCourse: CompletedCourse? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(sessionName)
        // The enum is stored by its name. On reading, SessionType.valueOf throws
        // IllegalArgumentException if that name matches no constant.
        parcel.writeString(type.name)
        if (voiceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(voiceId)
        }
        // Nullable strings need no flag, because writeString accepts null and readString returns
        // null for it.
        parcel.writeString(voiceName)
        parcel.writeString(setTitle)
        parcel.writeString(setLongId)
        parcel.writeString(meditationLongId)
        if (meditationLegacyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(meditationLegacyId)
        }
        parcel.writeString(sessionSubtitle)
        parcel.writeString(meditationTitle)
        if (meditationNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(meditationNumber)
        }
        // audioLength is non-null, so it is written without a presence flag.
        parcel.writeInt(audioLength)
        if (completedCourse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested course is written inline through its own writeToParcel, with no class
            // name stored. The reader therefore calls CompletedCourse.createFromParcel directly
            // after seeing flag 1.
            completedCourse.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SessionEndData> {
        override fun createFromParcel(parcel: Parcel): SessionEndData {
            // Every read consumes the next value in write order. For example, when voiceId is
            // null, only the Int 0 was written, so the reader sees 0, skips readLong, and its next
            // readString yields voiceName.
            return SessionEndData(
                imageUrl = parcel.readString()!!,
                sessionName = parcel.readString()!!,
                type = SessionType.valueOf(parcel.readString()!!),
                voiceId = if (parcel.readInt() == 0) null else parcel.readLong(),
                voiceName = parcel.readString(),
                setTitle = parcel.readString(),
                setLongId = parcel.readString(),
                meditationLongId = parcel.readString()!!,
                meditationLegacyId = if (parcel.readInt() == 0) null else parcel.readLong(),
                sessionSubtitle = parcel.readString(),
                meditationTitle = parcel.readString()!!,
                meditationNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                audioLength = parcel.readInt(),
                completedCourse = if (parcel.readInt() != 0) CompletedCourse.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SessionEndData?> = arrayOfNulls(size)
    }
}

/*
 * Pairs a music track with its set so the pair can pass through a Parcel, with the track written
 * first and then the set.
 */
package app.brarivel.data.model

import android.os.Parcel
import android.os.Parcelable

data class MusicTrackWithMusicSet(
    val track: MusicTrack,
    val set: MusicSet
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        track.writeToParcel(dest, flags)
        set.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<MusicTrackWithMusicSet> {
        /**
         * Arguments are evaluated left to right, so the track is read before the set, matching
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MusicTrackWithMusicSet = MusicTrackWithMusicSet(
            MusicTrack.CREATOR.createFromParcel(parcel),
            MusicSet.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<MusicTrackWithMusicSet?> = arrayOfNulls(size)

    }
}

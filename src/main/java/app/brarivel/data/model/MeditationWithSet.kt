/*
 * Pairs a meditation with its set so the pair can count as app content and pass between Android
 * components as a Parcelable. Its novelty and release fields all come from the set.
 */
package app.brarivel.data.model

import android.os.Parcel
import android.os.Parcelable

data class MeditationWithSet(
    val meditation: Meditation,
    val set: MeditationSet
) : Parcelable, AppContent {
    override val createdAt get() = set.createdAt
    override val noveltyId get() = set.noveltyId
    override val isComingSoon get() = set.isComingSoon
    override val isNew get() = set.isNew
    override val isRecentlyReleased get() = set.isRecentlyReleased

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        meditation.writeToParcel(dest, flags)
        set.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<MeditationWithSet> {
        /**
         * Reads in the same order writeToParcel wrote: meditation first, then set. Swapping them
         * would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel): MeditationWithSet {
            val meditation = Meditation.CREATOR.createFromParcel(parcel)
            val set = MeditationSet.CREATOR.createFromParcel(parcel)

            return MeditationWithSet(meditation, set)
        }

        override fun newArray(size: Int): Array<MeditationWithSet?> = arrayOfNulls(size)
    }


}

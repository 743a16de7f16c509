/*
 * Wraps each kind of new-content card with a description and the layout used to draw it, and makes
 * the wrappers parcelable. Each subclass writes its description first, then lets the card write
 * its own fields straight into the same parcel rather than as a nested parcelable. Its CREATOR
 * reads the description and then calls the card's CREATOR on the same parcel, so the two sides
 * must stay in step.
 */
package app.brarivel.ui.newcontent.model

import android.os.Parcel
import android.os.Parcelable
import app.brarivel.R
import app.brarivel.ui.foryou.model.ForYouCard
import app.brarivel.ui.music.model.MusicItem
import app.brarivel.ui.sleep.model.SleepStoryItem

/**
 * layoutRes fixes the layout resource for each subclass; item is the card passed up from the
 * subclass constructor.
 */
sealed class NewContentItem(
    val layoutRes: Int,
    private val item: Parcelable
) : Parcelable {

    /**
     * Subclasses override this to return their typed cardItem, which is the same object passed to
     * the base item.
     */
    open fun getItem(): Any = item

    data class MeditationSetItem(
        val description: String,
        val cardItem: ForYouCard
    ) : NewContentItem(R.layout.item_new_content_meditation_set, cardItem) {

        override fun getItem(): Any = cardItem

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(description)
            // Written inline rather than through writeParcelable, so no class name comes before
            // the card and the reader must already know its type, as createFromParcel below does.
            cardItem.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<MeditationSetItem> {

            override fun createFromParcel(parcel: Parcel) = MeditationSetItem(
                parcel.readString()!!,
                ForYouCard.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<MeditationSetItem?> = arrayOfNulls(size)
        }
    }

    data class BedtimeStoryItem(
        val description: String,
        val cardItem: SleepStoryItem
    ) : NewContentItem(R.layout.item_new_content_bedtime_story, cardItem) {

        override fun getItem(): Any = cardItem

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(description)
            cardItem.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<BedtimeStoryItem> {

            override fun createFromParcel(parcel: Parcel) = BedtimeStoryItem(
                parcel.readString()!!,
                SleepStoryItem.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<BedtimeStoryItem?> = arrayOfNulls(size)
        }
    }

    data class MusicSetItem(
        val description: String,
        val cardItem: MusicItem
    ) : NewContentItem(R.layout.item_new_content_music_set, cardItem) {

        override fun getItem(): Any = cardItem

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(description)
            cardItem.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<MusicSetItem> {

            override fun createFromParcel(parcel: Parcel) = MusicSetItem(
                parcel.readString()!!,
                MusicItem.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<MusicSetItem?> = arrayOfNulls(size)
        }
    }
}

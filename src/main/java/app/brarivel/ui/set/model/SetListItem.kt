/*
 * Lists the row types of a set screen as sealed subclasses, and each one fixes its layout resource
 * through the constructor. Only MeditationItem is Parcelable. Its writer and its CREATOR must keep
 * the same field order, with the PlayerItem payload embedded inline between name and the flags.
 */
package app.brarivel.ui.set.model

import android.os.Parcel
import android.os.Parcelable
import app.brarivel.R
import app.brarivel.ui.player.model.PlayerItem
import meditation.MeditationType

/**
 * layoutRes is available on every row without a type check, so code can pick a layout from any
 * item.
 */
sealed class SetListItem(val layoutRes: Int) {
    data class TitleItem(val title: String) : SetListItem(layoutRes = R.layout.item_set_title)

    data class MeditationItem(
        val number: String,
        val name: String,
        val payload: PlayerItem,
        val locked: Boolean,
        val isComingSoon: Boolean,
        val favorite: Boolean,
        val length: String,
        val type: MeditationType
    ) : SetListItem(layoutRes = R.layout.item_set_meditation), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(number)
            dest.writeString(name)
            // The payload is written straight into the same parcel instead of through
            // writeParcelable, so no class name is stored. Reading must call PlayerItem.CREATOR
            // directly at exactly this position.
            payload.writeToParcel(dest, flags)
            // These three flags are stored as 1 or 0 and read back as nonzero checks.
            dest.writeInt(if (locked) 1 else 0)
            dest.writeInt(if (isComingSoon) 1 else 0)
            dest.writeInt(if (favorite) 1 else 0)
            dest.writeString(length)
            // The type is stored by its enum name, and valueOf throws on read if that name no
            // longer exists.
            dest.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<MeditationItem> {
            override fun createFromParcel(parcel: Parcel): MeditationItem {
                // Named arguments are evaluated in the order written, and that order matches
                // writeToParcel, so reordering them would shift every later read.
                return MeditationItem(
                    number = parcel.readString()!!,
                    name = parcel.readString()!!,
                    payload = PlayerItem.CREATOR.createFromParcel(parcel),
                    locked = parcel.readInt() != 0,
                    isComingSoon = parcel.readInt() != 0,
                    favorite = parcel.readInt() != 0,
                    length = parcel.readString()!!,
                    type = MeditationType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<MeditationItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds the button label and whether it is enabled. Unlike MeditationItem, it is not
     * Parcelable.
     */
    data class ContinueButtonItem(
        val text: String,
        val isEnabled: Boolean
    ) : SetListItem(layoutRes = R.layout.item_set_continue)

    data class DescriptionItem(
        val description: String
    ) : SetListItem(layoutRes = R.layout.item_set_description)

    data class CourseAuthorItem(
        val id: Long,
        val name: String,
        val description: String,
        val image: String
    ) : SetListItem(layoutRes = R.layout.item_set_author)
}

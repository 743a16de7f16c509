/*
 * Holds one set's display data together with its list of PlayerItem entries, and moves it across a
 * Parcel. writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel reads them
 * back in that same order, so the two must always change together. The meditations go in as a
 * count followed by each item's own parcel data, enums go by name, and booleans go as ints.
 */
package app.brarivel.ui.set.model

import android.os.Parcel
import android.os.Parcelable
import app.brarivel.data.model.From
import app.brarivel.data.model.SetOrder
import app.brarivel.ui.player.model.PlayerItem

class SetItem(
    val id: Long,
    val title: String,
    val shortDescription: String,
    val fullDescription: String,
    val image: String,
    val meditations: ArrayList<PlayerItem>,
    val order: SetOrder,
    val from: From,
    val locked: Boolean,
    val comingSoon: Boolean,
    val longId: String,
    val payload: Parcelable
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(title)
            writeString(shortDescription)
            writeString(fullDescription)
            writeString(image)
            // The count goes first so the reader knows how many PlayerItem records follow. For
            // example, three items write 3 and then three PlayerItem blocks.
            writeInt(meditations.size)
            for (item in meditations) {
                item.writeToParcel(this, flags)
            }
            // Enums are stored by constant name, so renaming a constant makes valueOf throw on
            // parcels written with the old name.
            writeString(order.name)
            writeString(from.name)
            // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (locked) 1 else 0)
            writeInt(if (comingSoon) 1 else 0)
            writeString(longId)
            writeParcelable(payload, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SetItem> {
        override fun createFromParcel(parcel: Parcel): SetItem = with(parcel) {
            val id = readLong()
            // Each non-null assertion relies on the writer having put a non-null string into the
            // same slot.
            val title = readString()!!
            val short = readString()!!
            val description = readString()!!
            val image = readString()!!
            val count = readInt()
            val meditations = ArrayList<PlayerItem>(count)
            repeat(count) {
                // Each item is read in place from the shared parcel, so the read position moves
                // past every item before order is read.
                meditations.add(PlayerItem.CREATOR.createFromParcel(parcel))
            }
            val order = SetOrder.valueOf(readString()!!)
            val from = From.valueOf(readString()!!)
            val locked = readInt() != 0
            val comingSoon = readInt() != 0
            val longId = readString()!!
            // SetItem's class loader is used to resolve the concrete class of payload when it is
            // read back.
            val payload = readParcelable<Parcelable>(SetItem::class.java.classLoader)!!
            SetItem(
                id,
                title,
                short,
                description,
                image,
                meditations,
                order,
                from,
                locked,
                comingSoon,
                longId,
                payload
            )
        }

        override fun newArray(size: Int): Array<SetItem?> = arrayOfNulls(size)
    }
}

/*
 * Shows background music tracks as rows with a checked or unchecked radio icon, where the checked
 * state is read from a SelectionTracker keyed by each track's id string. ItemKeyProvider maps
 * positions to ids and back through currentList, and ItemDetailsLookup finds the row under a touch
 * and asks its ViewHolder for details, so the selection library can turn touches into keys. The
 * tracker field must be set before rows are bound. Row clicks also go to the constructor callback
 * with the tapped item, separately from selection.
 */
package app.brarivel.ui.player.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.R
import app.brarivel.databinding.ItemMelodyBinding
import app.brarivel.ui.player.model.BackgroundMusic

class BackgroundMusicAdapter(private val onClickListener: (item: BackgroundMusic) -> Unit) :
    ListAdapter<BackgroundMusic, BackgroundMusicAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read on every bind; while it is null, onBindViewHolder returns early, so a recycled holder
     * keeps whatever it last showed.
     */
    var tracker: SelectionTracker<String>? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Items are only bound once a selection tracker is attached
        val isActivated = tracker?.isSelected(item.id) ?: return
        holder.bind(item, isActivated)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMelodyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            itemView.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the holder is being removed or
                // waiting for layout after an update, and getItem(-1) would throw.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClickListener(getItem(position))
            }
        }
    }

    inner class ViewHolder(private val binding: ItemMelodyBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BackgroundMusic, isActivated: Boolean) {
            binding.radioButton.setImageResource(
                if (isActivated) R.drawable.ic_radio_button_checked_24px else R.drawable.ic_radio_button_unchecked_24px
            )
            binding.name.setText(item.title)
            binding.icon.setImageResource(item.icon)
        }

        /**
         * Position and key are read when the library asks, not when the details object is built,
         * so they follow the holder's current binding. The key is null when the holder has no
         * adapter position. A hotspot of true lets a plain tap select the row without a long
         * press.
         */
        fun getItemDetails() = object : ItemDetails<String>() {
            override fun getPosition(): Int = bindingAdapterPosition
            override fun getSelectionKey(): String? =
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it).id }
            override fun inSelectionHotspot(e: MotionEvent): Boolean = true
        }
    }

    /**
     * With SCOPE_CACHED, keys are only requested for attached or cached rows. getPosition searches
     * linearly and returns -1 for an unknown key, which equals RecyclerView.NO_POSITION.
     */
    inner class ItemKeyProvider :
        androidx.recyclerview.selection.ItemKeyProvider<String>(androidx.recyclerview.selection.ItemKeyProvider.SCOPE_CACHED) {

        override fun getKey(position: Int): String? {
            return currentList[position].id
        }

        override fun getPosition(key: String): Int {
            return currentList.indexOfFirst { it.id == key }
        }
    }

    class ItemDetailsLookup(private val recyclerView: RecyclerView) :
        androidx.recyclerview.selection.ItemDetailsLookup<String>() {

        override fun getItemDetails(e: MotionEvent): ItemDetails<String>? {
            val view = recyclerView.findChildViewUnder(e.x, e.y)
            if (view != null) {
                // The cast assumes every child of this RecyclerView is held by this adapter. A
                // touch on empty space finds no child and returns null.
                return (recyclerView.getChildViewHolder(view) as BackgroundMusicAdapter.ViewHolder).getItemDetails()
            }
            return null
        }
    }

    companion object {

        /**
         * Identity is the track id, and contents are compared with equals. A change in selection
         * alone does not alter the item, so it is not caught by this diff.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BackgroundMusic>() {

            override fun areItemsTheSame(oldItem: BackgroundMusic, newItem: BackgroundMusic): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BackgroundMusic, newItem: BackgroundMusic): Boolean {
                return oldItem == newItem
            }
        }
    }

    init {
        // Called at construction because RecyclerView throws if stable ids are switched on after
        // an observer has been registered.
        setHasStableIds(true)
    }

    /**
     * Ids follow the track, derived from its id, so a row keeps its id wherever the track moves.
     */
    override fun getItemId(position: Int) = getItem(position).id.hashCode().toLong()
}

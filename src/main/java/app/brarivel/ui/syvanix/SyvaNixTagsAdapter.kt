/*
 * Shows Tag items as chips whose background and text colour follow a SelectionTracker keyed by
 * each tag's id string. The tracker is assigned from outside after construction. ItemKeyProvider
 * maps positions to ids over currentList. ItemDetailsLookup finds the holder under a touch and
 * gets that row's key from it. Each bind asks the tracker whether the row's id is selected and
 * passes the answer to ViewHolder.bind.
 */
package app.brarivel.ui.syvanix

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.R
import app.brarivel.data.model.Tag
import app.brarivel.databinding.ItemSaveMoodTagBinding

class SyvaNixTagsAdapter : ListAdapter<Tag, SyvaNixTagsAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Keys must be Tag ids, matching what ItemKeyProvider and getSelectionKey return.
     */
    var tracker: SelectionTracker<String>? = null

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSaveMoodTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // While tracker is null, bind is never called, so the row keeps its inflated or previously
        // bound look.
        tracker?.also {
            holder.bind(item, it.isSelected(item.id))
        }
    }

    inner class ViewHolder(private val binding: ItemSaveMoodTagBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Drawables and colours are resolved once per holder, then reused on every bind.
         */
        private val unselectedBackground = ContextCompat.getDrawable(itemView.context, R.drawable.mood_tag_background)
        private val selectedBackground = ContextCompat.getDrawable(itemView.context, R.drawable.mood_tag_background_selected)
        private val unselectedColor = ContextCompat.getColor(itemView.context, R.color.tag_color)
        private val selectedColor = ContextCompat.getColor(itemView.context, R.color.white)

        fun bind(item: Tag, selected: Boolean) {
            // item.localized is a string resource id, resolved through the row's context.
            binding.text.text = itemView.context.getString(item.localized)
            binding.root.background = when (selected) {
                true -> selectedBackground
                false -> unselectedBackground
            }
            binding.text.setTextColor(
                when (selected) {
                    true -> selectedColor
                    false -> unselectedColor
                }
            )
        }

        fun getItemDetails(): androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails<String> {
            return object : androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails<String>() {
                override fun getPosition(): Int = bindingAdapterPosition
                /**
                 * Yields null while the holder has no adapter position, so no key is reported for
                 * it.
                 */
                override fun getSelectionKey(): String? =
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it).id }
                /**
                 * Treating every point as the hotspot lets a plain tap toggle selection, not only
                 * a long press.
                 */
                override fun inSelectionHotspot(e: MotionEvent): Boolean = true
            }
        }
    }

    inner class ItemKeyProvider : androidx.recyclerview.selection.ItemKeyProvider<String>(
        androidx.recyclerview.selection.ItemKeyProvider.SCOPE_CACHED
    ) {
        override fun getKey(position: Int): String = currentList[position].id
        /**
         * Returns -1 when no tag in currentList has this key.
         */
        override fun getPosition(key: String): Int = currentList.indexOfFirst { it.id == key }
    }

    class ItemDetailsLookup(private val recyclerView: RecyclerView) : androidx.recyclerview.selection.ItemDetailsLookup<String>() {
        override fun getItemDetails(e: MotionEvent): androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails<String>? {
            // Null when no child lies under the touch; the cast expects every child holder to be
            // this adapter's ViewHolder.
            return recyclerView.findChildViewUnder(e.x, e.y)?.let {
                (recyclerView.getChildViewHolder(it) as ViewHolder).getItemDetails()
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Tag>() {
            // Both checks use equals, so any tag that is no longer equal is treated as a removal
            // plus an insertion, never as an in-place change.
            override fun areItemsTheSame(oldItem: Tag, newItem: Tag): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Tag, newItem: Tag): Boolean = oldItem == newItem
        }
    }
}

/*
 * Shows subscription plans as a selectable list. Each plan is bound into a card whose look depends
 * on whether the SelectionTracker holds the plan's string id. ItemDetailsLookup maps a touch to a
 * view holder, which reports its position and id. ItemKeyProvider converts between ids and
 * positions in the current list. The tracker is assigned from outside and must be set before rows
 * are bound.
 */
package app.brarivel.ui.subscription

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.R
import app.brarivel.databinding.ItemSubscriptionBinding
import app.brarivel.ui.subscription.model.SubscriptionPlanItem

class SubscriptionPlanAdapter : ListAdapter<SubscriptionPlanItem, SubscriptionPlanAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * While this is null, onBindViewHolder binds nothing, so a row keeps whatever its recycled
     * view last showed.
     */
    var tracker: SelectionTracker<String>? = null

    init {
        setHasStableIds(true)
    }

    /**
     * Ids are row positions: the first row is 0 and the second is 1. An id therefore follows the
     * slot, not the plan.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        tracker?.let {
            holder.bind(item, it.isSelected(item.id))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: ItemSubscriptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SubscriptionPlanItem, selected: Boolean) {
            binding.line1.setText(item.caption)
            binding.line2.setText(item.text)

            binding.selection.isVisible = selected
            binding.card.setBackgroundResource(if (selected) R.drawable.subscriptions_bg_selected else R.drawable.subscriptions_bg_normal)

            if (item.label != null) {
                binding.badgePopular.isVisible = true
                binding.badgePopular.setText(item.label)
                // The tint is set only when a color is given; a label without one keeps the tint
                // the recycled badge last had.
                item.labelColor?.let {
                    binding.badgePopular.backgroundTintList = ColorStateList.valueOf(item.labelColor)
                }
            } else {
                binding.badgePopular.isVisible = false
            }
        }

        fun getItemDetails(): androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails<String> {
            return object : androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails<String>() {
                override fun getPosition(): Int {
                    return bindingAdapterPosition
                }

                /**
                 * Null while the holder has no adapter position, so such a touch yields no key.
                 */
                override fun getSelectionKey(): String? {
                    return bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it).id }
                }

                /**
                 * Every point of the row counts as the hotspot, so a single tap selects the item.
                 */
                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    return true
                }
            }
        }
    }

    inner class ItemKeyProvider : androidx.recyclerview.selection.ItemKeyProvider<String>(androidx.recyclerview.selection.ItemKeyProvider.SCOPE_CACHED) {
        override fun getKey(position: Int): String {
            return currentList[position].id
        }

        /**
         * Gives -1 when no plan in the current list has this key.
         */
        override fun getPosition(key: String): Int {
            return currentList.indexOfFirst { it.id == key }
        }
    }

    class ItemDetailsLookup(private val recyclerView: RecyclerView) : androidx.recyclerview.selection.ItemDetailsLookup<String>() {
        override fun getItemDetails(
            e: MotionEvent
        ): ItemDetails<String>? =
            recyclerView.findChildViewUnder(e.x, e.y)
                ?.let { view ->
                    return (recyclerView.getChildViewHolder(view) as ViewHolder)
                        .getItemDetails()
                }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SubscriptionPlanItem>() {
            // Both checks use equals. A plan that no longer equals its old version is treated as a
            // different item, so it is removed and inserted rather than rebound in place.
            override fun areItemsTheSame(oldItem: SubscriptionPlanItem, newItem: SubscriptionPlanItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SubscriptionPlanItem, newItem: SubscriptionPlanItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}

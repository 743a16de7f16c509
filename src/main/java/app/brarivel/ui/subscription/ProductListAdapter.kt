/*
 * Shows selectable Product cards and connects them to the RecyclerView selection library, keyed by
 * productId. ItemKeyProvider maps positions and productIds both ways over currentList.
 * ItemDetailsLookup turns a touch point into the touched holder's ItemDetails. onBindViewHolder
 * asks tracker whether each item's key is selected, then draws the selected or normal look.
 * tracker is lateinit and must be assigned before the first bind. Title, description and label
 * text all go through one shared Markwon instance.
 */
package app.brarivel.ui.subscription

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.R
import app.brarivel.databinding.ItemSubscriptionBinding
import app.brarivel.ui.subscription.pojo.Product
import io.noties.markwon.Markwon
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin

class ProductListAdapter(
    context: Context
) : ListAdapter<Product, ProductListAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Product> = object : DiffUtil.ItemCallback<Product>() {
            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean = oldItem == newItem
            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean = oldItem == newItem
        }
    }

    private val markwon: Markwon = Markwon.builder(context)
        .usePlugin(StrikethroughPlugin.create())
        .build()

    /**
     * Read in onBindViewHolder. If it is still unset when a bind happens, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: SelectionTracker<String>

    init {
        // Stable ids are enabled here, and getItemId below supplies them.
        setHasStableIds(true)
    }

    /**
     * SCOPE_CACHED means key lookups only need to cover items the RecyclerView has currently bound
     * or cached.
     */
    inner class ItemKeyProvider :
        androidx.recyclerview.selection.ItemKeyProvider<String>(androidx.recyclerview.selection.ItemKeyProvider.SCOPE_CACHED) {

        override fun getKey(position: Int): String {
            return currentList[position].productId
        }

        override fun getPosition(key: String): Int {
            // Linear scan that returns the first index whose productId matches. If no item has the
            // key, it returns -1, the same value as RecyclerView.NO_POSITION.
            currentList.forEachIndexed { index, subscription ->
                if (subscription.productId == key) {
                    return index
                }
            }
            return -1
        }
    }

    inner class ViewHolder(val binding: ItemSubscriptionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun getItemDetails(): ItemDetails<String> = object : ItemDetails<String>() {

            override fun getPosition(): Int = bindingAdapterPosition

            // Returns null while the holder has no adapter position, for example during a removal
            // animation, so no key is reported for it.
            override fun getSelectionKey(): String? =
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it).productId }

            // Returning true for every touch point lets a single tap select the item, with no long
            // press needed first.
            override fun inSelectionHotspot(e: MotionEvent): Boolean {
                return true
            }
        }

        fun bind(item: Product, selected: Boolean) {
            binding.line1.setText(markwon.toMarkdown(item.title))
            binding.line2.setText(markwon.toMarkdown(item.description))
            // Both the indicator and the card background are set in each branch, so a recycled
            // holder never keeps the previous item's selected look.
            binding.selection.visibility = if (selected) View.VISIBLE else View.GONE
            binding.card.setBackgroundResource(
                if (selected) R.drawable.subscriptions_bg_selected else R.drawable.subscriptions_bg_normal
            )
            // With a label, the badge is shown and tinted badge_with_discount when hasDiscount is
            // true, or badge_default otherwise. A null label hides the badge.
            if (item.label != null) {
                binding.badgePopular.visibility = View.VISIBLE
                binding.badgePopular.setText(markwon.toMarkdown(item.label))

                binding.badgePopular.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.root.context,
                        when {
                            item.hasDiscount -> R.color.badge_with_discount
                            else -> R.color.badge_default
                        }
                    )
                )
            } else {
                binding.badgePopular.visibility = View.GONE
            }
        }

    }

    class ItemDetailsLookup(private val recyclerView: RecyclerView) :
        androidx.recyclerview.selection.ItemDetailsLookup<String>() {

        override fun getItemDetails(e: MotionEvent): ItemDetails<String>? {
            // A touch on a child view returns that holder's details. A touch on empty space
            // between items returns null.
            recyclerView.findChildViewUnder(e.x, e.y)?.let {
                return (recyclerView.getChildViewHolder(it) as ViewHolder).getItemDetails()
            }
            return null
        }
    }

    /**
     * The id equals the position, so the third item gets id 2 whatever its productId is.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The selection state is looked up by productId, the same key that ItemKeyProvider hands
        // to the tracker.
        holder.bind(item, tracker.isSelected(item.productId))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemSubscriptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}

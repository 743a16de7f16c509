/*
 * A RecyclerView list adapter that shows a mixed list of untyped items using view holders from the
 * for-you adapters. getItemViewType turns each item into a layout resource id. onCreateViewHolder
 * switches on that id to build and style the matching holder and attach a click handler.
 * onBindViewHolder then casts the item according to the holder's type and binds it. Identity and
 * content checks in the diff callback both use equals, so an item whose data changes is handled as
 * a removal plus an insertion rather than an update.
 */
package app.brarivel.ui.library

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.R
import app.brarivel.databinding.ItemForYouSectionPayBinding
import app.brarivel.databinding.ItemForYouSectionTitleBinding
import app.brarivel.dp
import app.brarivel.ui.foryou.ForYouAdapter
import app.brarivel.ui.foryou.ForYouCardAdapter
import app.brarivel.ui.foryou.ForYouSmallCardAdapter
import app.brarivel.ui.foryou.model.ForYouCard
import app.brarivel.ui.foryou.model.ForYouListItem
import app.brarivel.ui.foryou.model.ForYouSmallCard

class LibraryAdapter(private val onClickListener: (Any) -> Unit) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // Corner radii are read lazily from resources on the first onCreateViewHolder call
    private var cornersSize = 0
    private var smallCardCornerRadius = 0

    /**
     * Gives large cards 24dp start, end and bottom margins and full width; the layout params must
     * be MarginLayoutParams or the cast throws.
     */
    private fun addMarginsToCard(holder: RecyclerView.ViewHolder) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.marginStart = dp(24)
            it.marginEnd = dp(24)
            it.bottomMargin = dp(24)
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            holder.itemView.layoutParams = it
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any other item type falls back to the default view type 0, which onCreateViewHolder
        // rejects with IllegalArgumentException.
        return when (val item = getItem(position)) {
            is ForYouListItem -> item.layoutId
            is ForYouCard -> item.size.layoutId
            is ForYouSmallCard -> R.layout.item_for_you_small_card
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Title margins are set at bind time because they depend on position: position 0 gets a
        // 20dp top margin, any later position such as 3 gets 14dp.
        if (holder is ForYouAdapter.TitleViewHolder) {
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.bottomMargin = dp(28)
                it.topMargin = if (position == 0) dp(20) else dp(14)
                holder.itemView.layoutParams = it
            }
        }
        // These casts rely on getItemViewType having picked the holder from the same item's class;
        // a mismatch would throw ClassCastException.
        if (holder is ForYouAdapter.ViewHolder) {
            holder.bind(getItem(position) as ForYouListItem)
        } else if (holder is ForYouCardAdapter.ViewHolder) {
            holder.bind(getItem(position) as ForYouCard)
        } else if (holder is ForYouSmallCardAdapter.ViewHolder) {
            holder.bind(getItem(position) as ForYouSmallCard)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Zero marks the radius as not yet loaded, so the resource is read once and reused for
        // later holders.
        if (cornersSize == 0) {
            cornersSize = parent.resources
                .getDimensionPixelSize(R.dimen.for_you_card_corner_radius)
        }

        if (smallCardCornerRadius == 0) {
            smallCardCornerRadius = parent.resources
                .getDimensionPixelSize(R.dimen.for_you_small_single_card_corner_radius)
        }

        val holder: RecyclerView.ViewHolder = when (viewType) {
            R.layout.item_for_you_card_large -> ForYouCardAdapter.ViewHolder(
                cornersSize,
                inflater.inflate(viewType, parent, false)
            ).also {
                // Overrides whatever height the inflated layout declared so the large card sizes
                // to its content.
                it.itemView.layoutParams = it.itemView.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                addMarginsToCard(it)
            }

            R.layout.item_for_you_section_pay -> {
                val binding = ItemForYouSectionPayBinding.inflate(inflater, parent, false)
                // Only non-null items are forwarded to the click callback; the second callback
                // argument is ignored.
                ForYouAdapter.TryFreeViewHolder(binding) { item, _ -> item?.let { onClickListener(it) } }.also {
                    val params = it.itemView.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = dp(28)
                    it.itemView.layoutParams = params
                }
            }

            R.layout.item_for_you_section_title -> {
                val binding = ItemForYouSectionTitleBinding.inflate(inflater, parent, false)
                // The title's own top margin is zeroed because onBindViewHolder applies the
                // position-dependent top margin to the item view instead.
                binding.title.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = 0
                }
                binding.title.setTextAppearance(R.style.TextAppearance_Mo_Title_Large)
                ForYouAdapter.TitleViewHolder(binding)
            }

            // Small cards get horizontal margins and full width but, unlike large cards, no bottom
            // margin.
            R.layout.item_for_you_small_card -> ForYouSmallCardAdapter.ViewHolder(
                smallCardCornerRadius,
                inflater.inflate(viewType, parent, false)
            ).also {
                val params = it.itemView.layoutParams as ViewGroup.MarginLayoutParams
                params.apply {
                    marginStart = dp(24)
                    marginEnd = dp(24)
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                it.itemView.layoutParams = params
            }

            else -> throw IllegalArgumentException("wrong viewType $viewType")
        }

        // Attached once per holder. The position is read at click time, so the click reports
        // whichever item is bound now. NO_POSITION, seen while an item is being removed, is
        // skipped.
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClickListener(getItem(position))
        }

        return holder
    }

    companion object {

        /**
         * Both checks use equals, so data classes compare field by field and other objects compare
         * by their own equals.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {

            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }
        }
    }
}

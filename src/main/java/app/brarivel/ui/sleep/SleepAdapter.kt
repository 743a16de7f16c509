/*
 * Adapter for a two-column sleep list that mixes story tiles, full-width large cards and section
 * titles. Each item's class chooses a layout id, and that id is used as the view type, the span
 * size and the onCreateViewHolder branch. Holders are built once with click listeners and base
 * margins. onBindViewHolder then sets the margins that depend on position before it binds the
 * data. Clicks pass the current item back through onClickListener.
 */
package app.brarivel.ui.sleep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.brarivel.R
import app.brarivel.dp
import app.brarivel.loadFromFirebase
import app.brarivel.common.presentation.visibleOrGoneIf
import app.brarivel.databinding.ItemForYouSectionTitleBinding
import app.brarivel.databinding.ItemSleepstoryBinding
import app.brarivel.ui.foryou.ForYouAdapter
import app.brarivel.ui.foryou.ForYouCardAdapter
import app.brarivel.ui.foryou.model.ForYouCard
import app.brarivel.ui.foryou.model.ForYouListItem
import app.brarivel.ui.sleep.model.SleepStoryItem
import app.brarivel.ui.utils.GlideApp

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class SleepAdapter(
    private val onClickListener: (Any) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Any> =
            object : DiffUtil.ItemCallback<Any>() {
                // Both checks use equals, so an item that keeps its identity but changes content
                // is replaced rather than updated in place.
                override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
                override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
            }
    }

    /**
     * Starts at 0 and is filled from resources on the first onCreateViewHolder, because a Context
     * is first available there through parent.
     */
    private var largeCardCornersSize = 0
    /**
     * Radius in pixels for the rounded corners of story pictures.
     */
    private val cornerRadius = 8.dp()

    override fun getItemViewType(position: Int): Int {
        // Layout ids double as view types. Any other item class falls to the default type, which
        // onCreateViewHolder rejects with an exception.
        return when (val item = getItem(position)) {
            is SleepStoryItem -> R.layout.item_sleepstory
            is ForYouListItem.ItemWithTitle -> item.layoutId
            is ForYouCard -> R.layout.item_for_you_card_large
            else -> return super.getItemViewType(position)
        }
    }

    // Large cards and section titles take the full width of the two-column grid
    fun getSpanSize(position: Int): Int {
        // Only the large card and section title layouts take both columns. Stories, and the
        // default type, get one column.
        return when (getItemViewType(position)) {
            R.layout.item_for_you_card_large -> 2
            R.layout.item_for_you_section_title -> 2
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is SleepStoryViewHolder) {
            holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Margins alternate by adapter position. Position 0 gets start 4dp and end 0, and
                // position 1 gets start 0 and end 4dp. This leaves a gap between the two columns.
                marginStart = if (position % 2 == 0) 4.dp() else 0
                marginEnd = if (position % 2 == 0) 0 else 4.dp()
            }
            holder.bind(item as SleepStoryItem)
        } else if (holder is ForYouAdapter.TitleViewHolder) {
            holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = 20.dp()
                // The first row gets a 20dp top margin, and later titles get 10dp, so the title
                // sits closer to the content above it.
                topMargin = if (position == 0) 20.dp() else 10.dp()
            }
            holder.bind(item as ForYouListItem.ItemWithTitle)
        } else if (holder is ForYouCardAdapter.ViewHolder) {
            holder.bind(item as ForYouCard)
        }
    }

    /**
     * Makes the card fill its span and adds a 20dp gap below it. It runs once per holder, at
     * creation.
     */
    private fun addMarginsToCard(holder: RecyclerView.ViewHolder) {
        holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = 20.dp()
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Caches the dimension because 0 means it has not been read yet.
        if (largeCardCornersSize == 0) largeCardCornersSize =
            parent.resources.getDimensionPixelSize(R.dimen.for_you_card_corner_radius)
        val viewHolder = when (viewType) {
            R.layout.item_sleepstory -> {
                SleepStoryViewHolder(
                    cornerRadius,
                    ItemSleepstoryBinding.inflate(inflater, parent, false)
                ).apply {
                    itemView.setOnClickListener {
                        // The position is read when the click happens, not when the holder is
                        // created. NO_POSITION, which occurs during removal or before layout, is
                        // skipped so that getItem is never called with an invalid index.
                        bindingAdapterPosition.takeIf { pos -> pos != RecyclerView.NO_POSITION }
                            ?.let { pos -> onClickListener(getItem(pos) as SleepStoryItem) }
                    }
                    addMarginsToCard(this)
                }
            }
            R.layout.item_for_you_card_large -> {
                ForYouCardAdapter.ViewHolder(largeCardCornersSize, inflater.inflate(viewType, parent, false))
                    .apply {
                        itemView.setOnClickListener {
                            bindingAdapterPosition.takeIf { pos -> pos != RecyclerView.NO_POSITION }
                                ?.let { pos -> onClickListener(getItem(pos)) }
                        }
                        // Large cards wrap their content height and are inset 8dp on each side.
                        // addMarginsToCard then adds the full width and the bottom gap.
                        itemView.layoutParams = (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                            marginStart = 8.dp()
                            marginEnd = 8.dp()
                        }
                        addMarginsToCard(this)
                    }
            }
            R.layout.item_for_you_section_title -> {
                // Restyles the shared section-title layout for this screen: 8dp side insets, no
                // top margin on the title, no start margin on the description, and a large title
                // text style. The title is shown in white.
                val binding = ItemForYouSectionTitleBinding.inflate(inflater, parent, false).apply {
                    title.layoutParams = (title.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = 8.dp(); marginEnd = 8.dp(); topMargin = 0
                    }
                    description.layoutParams = (description.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = 0; marginEnd = 8.dp()
                    }
                    title.setTextAppearance(R.style.TextAppearance_Mo_Title_Large)
                }
                ForYouAdapter.TitleViewHolder(
                    binding,
                    ContextCompat.getColor(binding.root.context, R.color.white)
                )
            }
            else -> throw IllegalArgumentException("wrong viewtype $viewType")
        }
        return viewHolder
    }

    /**
     * Binds one sleep story tile. The corner radius is passed in, so every tile uses the adapter's
     * single value.
     */
    class SleepStoryViewHolder(
        private val cornerRadius: Int,
        private val binding: ItemSleepstoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SleepStoryItem) {
            // The coming-soon badge overrides the others. For example, with isComingSoon false,
            // new true and locked true, the new and lock badges show and length hides; with
            // isComingSoon true, only the coming-soon badge shows.
            binding.comingSoonBadgeView.visibleOrGoneIf(item.isComingSoon)
            binding.badgeNew.visibleOrGoneIf(!item.isComingSoon && item.new)
            binding.badgeLock.visibleOrGoneIf(!item.isComingSoon && item.locked)
            binding.badgeLength.visibleOrGoneIf(!item.isComingSoon && !item.locked)
            binding.badgeLength.text = item.length
            binding.title.text = item.title
            binding.author.text = item.authorName
            // Clears the picture before the asynchronous load, so a recycled view does not briefly
            // show the previous story's image.
            binding.picture.setImageDrawable(null)
            // The block applies the placeholder, then center crop followed by rounding to
            // cornerRadius, and loads the result into the picture view.
            GlideApp.with(itemView.context)
                .loadFromFirebase(item.picture) {
                    placeholder(R.drawable.placeholder_corners_8dp)
                    transform(CenterCrop(), RoundedCorners(cornerRadius))
                    into(binding.picture)
                }
        }
    }
}

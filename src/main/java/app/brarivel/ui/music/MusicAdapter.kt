/*
 * Shows a mixed list of music cards and section titles in a RecyclerView, picking the holder by
 * each item's class. getItemViewType maps items to layout IDs, onCreateViewHolder inflates from
 * those same IDs and onBindViewHolder fills the holder. Card clicks reach the constructor
 * callback, and getSpanSize gives titles two spans.
 */
package app.brarivel.ui.music

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.R
import app.brarivel.databinding.ItemForYouSectionTitleBinding
import app.brarivel.databinding.ItemMusicBinding
import app.brarivel.dp
import app.brarivel.loadFromFirebase
import app.brarivel.showDominantColorAt
import app.brarivel.ui.foryou.ForYouAdapter
import app.brarivel.ui.foryou.model.ForYouListItem
import app.brarivel.ui.music.model.MusicItem
import app.brarivel.ui.utils.GlideApp
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class MusicAdapter(private val onClickListener: (Any) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private val cornerRadius = dp(8)

    override fun getItemViewType(position: Int): Int {
        // Layout IDs double as view types, so onCreateViewHolder must switch on the same IDs; any
        // other item class throws here.
        return when (val item = getItem(position)) {
            is MusicItem -> R.layout.item_music
            is ForYouListItem.ItemWithTitle -> R.layout.item_for_you_section_title
            else -> error("Unknown item $item")
        }
    }

    fun getSpanSize(position: Int): Int {
        return when (getItemViewType(position)) {
            R.layout.item_for_you_section_title -> 2
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is MusicViewHolder) {
            holder.bind(item as MusicItem)
        } else if (holder is ForYouAdapter.TitleViewHolder) {
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = dp(20)
                // Set on each bind because it depends on position: the title at position 0 gets
                // dp(20) above it, and every later title gets dp(40).
                topMargin = if (position == 0) dp(20) else dp(40)
            }.also {
                // Assigning the params back makes the view lay out again with the new margins.
                holder.itemView.layoutParams = it
            }
            holder.bind(item as ForYouListItem.ItemWithTitle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_music -> {
                MusicViewHolder(cornerRadius, ItemMusicBinding.inflate(inflater, parent, false)).apply {
                    itemView.setOnClickListener {
                        // Read at click time because holders are reused for other positions;
                        // NO_POSITION, seen while the item is being removed, drops the click.
                        val position = bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) onClickListener(getItem(position))
                    }
                }
            }
            R.layout.item_for_you_section_title -> {
                ItemForYouSectionTitleBinding.inflate(inflater, parent, false).apply {
                    // These margins and the text style do not depend on position, so they are set
                    // once at creation.
                    title.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = dp(8)
                        marginEnd = dp(8)
                        topMargin = 0
                    }
                    description.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = 0
                        marginEnd = dp(8)
                    }
                    title.setTextAppearance(R.style.TextAppearance_Mo_Title_Large)
                }.let(ForYouAdapter::TitleViewHolder)
            }
            else -> throw IllegalArgumentException("wrong viewtype $viewType")
        }
    }

    class MusicViewHolder(
        private val cornerRadius: Int,
        private val binding: ItemMusicBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MusicItem) {
            with(binding) {
                title.text = item.title
                // Elvis binds tighter than !=, so this reads (length ?: tracksCount) != null &&
                // !locked; for example, a null length with tracksCount set on an unlocked item
                // shows the badge.
                badgeLength.isVisible = item.length ?: item.tracksCount != null && !item.locked
                badgeLength.text = item.length ?: item.tracksCount ?: ""
                // Reset because holders are recycled; the callback below swaps in the other
                // background only when showDominantColorAt invokes it.
                blur.setBackgroundResource(R.drawable.music_card_blur_background_default)
                badgeLock.isVisible = item.locked
                // Clears the last item's image so a recycled card does not show it while the new
                // one loads.
                picture.setImageDrawable(null)
                itemView.context.let(GlideApp::with).loadFromFirebase(item.image) {
                    placeholder(R.drawable.placeholder_corners_8dp)
                    transform(CenterCrop(), RoundedCorners(cornerRadius))
                    showDominantColorAt(blur) {
                        binding.blur.setBackgroundResource(R.drawable.music_card_blur_background)
                    }
                    into(picture)
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            // Both checks use equality, so a changed item counts as a different one and is removed
            // and inserted rather than rebound in place.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}

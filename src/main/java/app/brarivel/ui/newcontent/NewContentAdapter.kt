/*
 * Shows new meditation sets, music sets and bedtime stories as rows in a RecyclerView. Each row
 * reuses a card view holder from another adapter and adds the item's full description. An item's
 * layoutRes doubles as its view type, so onCreateViewHolder picks the binding and holder class by
 * layout id, and onBindViewHolder hands the item to that holder's bind. Updates go through
 * ListAdapter, which diffs old and new lists with DIFF_CALLBACK.
 */
package app.brarivel.ui.newcontent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.R
import app.brarivel.databinding.ItemNewContentBedtimeStoryBinding
import app.brarivel.databinding.ItemNewContentMeditationSetBinding
import app.brarivel.databinding.ItemNewContentMusicSetBinding
import app.brarivel.dp
import app.brarivel.ui.foryou.ForYouCardAdapter
import app.brarivel.ui.music.MusicAdapter
import app.brarivel.ui.newcontent.model.NewContentItem
import app.brarivel.ui.sleep.SleepAdapter

class NewContentAdapter : ListAdapter<NewContentItem, NewContentAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The layout resource id is the view type, so every item must report one of the three layouts
     * handled below.
     */
    override fun getItemViewType(position: Int) = getItem(position).layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // A view type with no matching branch throws instead of falling back to a default row.
        return when (viewType) {
            R.layout.item_new_content_meditation_set ->
                ItemNewContentMeditationSetBinding.inflate(inflater, parent, false).run(::MeditationViewHolder)
            R.layout.item_new_content_music_set ->
                ItemNewContentMusicSetBinding.inflate(inflater, parent, false).run(::MusicViewHolder)
            R.layout.item_new_content_bedtime_story ->
                ItemNewContentBedtimeStoryBinding.inflate(inflater, parent, false).run(::BedtimeStoryViewHolder)
            else -> throw IllegalArgumentException("unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    /**
     * bind casts the item to MeditationSetItem, so this holder only works with items whose
     * layoutRes is the meditation layout.
     */
    class MeditationViewHolder(private val binding: ItemNewContentMeditationSetBinding) : ViewHolder(binding.root) {
        /**
         * The inner card holder is built once per row holder and rebound on each bind. The
         * meditation card gets 16.dp here, while the music and story cards get 8.dp.
         */
        private val meditationViewHolder = ForYouCardAdapter.ViewHolder(16.dp, binding.card.root)

        override fun bind(item: NewContentItem) {
            // After the cast, item is smart-cast, so description is read from the
            // MeditationSetItem.
            meditationViewHolder.bind((item as NewContentItem.MeditationSetItem).cardItem)
            binding.fullDescription.text = item.description
        }
    }

    /**
     * bind casts to MusicSetItem, so a mismatched item throws ClassCastException.
     */
    class MusicViewHolder(private val binding: ItemNewContentMusicSetBinding) : ViewHolder(binding.root) {
        private val musicViewHolder = MusicAdapter.MusicViewHolder(8.dp, binding.card)

        override fun bind(item: NewContentItem) {
            musicViewHolder.bind((item as NewContentItem.MusicSetItem).cardItem)
            binding.fullDescription.text = item.description
        }
    }

    /**
     * bind casts to BedtimeStoryItem, pairing this holder with the bedtime story layout.
     */
    class BedtimeStoryViewHolder(private val binding: ItemNewContentBedtimeStoryBinding) : ViewHolder(binding.root) {
        private val bedtimeStoryViewHolder = SleepAdapter.SleepStoryViewHolder(8.dp, binding.card)

        override fun bind(item: NewContentItem) {
            bedtimeStoryViewHolder.bind((item as NewContentItem.BedtimeStoryItem).cardItem)
            binding.fullDescription.text = item.description
        }
    }

    /**
     * Shared base type that lets onBindViewHolder call bind without knowing the row kind.
     */
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: NewContentItem)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<NewContentItem> = object : DiffUtil.ItemCallback<NewContentItem>() {
            // Row identity is the wrapped cardItem, so items with equal cardItems count as the
            // same row even if their descriptions differ.
            override fun areItemsTheSame(oldItem: NewContentItem, newItem: NewContentItem): Boolean {
                return newItem.cardItem == oldItem.cardItem
            }

            override fun areContentsTheSame(oldItem: NewContentItem, newItem: NewContentItem): Boolean {
                // Full equality of the items decides whether a same row needs rebinding.
                return newItem == oldItem
            }
        }
    }
}

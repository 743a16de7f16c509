/*
 * Binds For You small cards from a list diffed by card id and by equality, and gives each card's
 * payload to the constructor callback when the card is clicked. The first holder creation caches
 * the parent width and the corner radius. Each bind then sets the card's width from that width: a
 * lone card fills the parent, and each of several cards is narrower by dp(34) plus dp(24). Each
 * holder loads the same image twice, once into the picture and once into the background.
 */
package app.brarivel.ui.foryou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.R
import app.brarivel.dp
import app.brarivel.databinding.ItemForYouSmallCardBinding
import app.brarivel.loadFromFirebase
import app.brarivel.showDominantColorAt
import app.brarivel.ui.foryou.model.ForYouSmallCard
import app.brarivel.ui.utils.GlideApp
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ForYouSmallCardAdapter(private val clickListener: (payload: Any) -> Unit) : ListAdapter<ForYouSmallCard, ForYouSmallCardAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Parent width in pixels, cached by onCreateViewHolder. 0 means not yet read.
     */
    private var screenWidth = 0
    private var smallCardCornerRadius = 0

    // Widths depend on whether there is a single card, so unchanged cards that DiffUtil kept are
    // rebound when the list grows from one card or shrinks to one.
    override fun onCurrentListChanged(previousList: List<ForYouSmallCard>, currentList: List<ForYouSmallCard>) {
        // The range spans the whole new list, so every card's width is worked out again.
        if ((previousList.size == 1) != (currentList.size == 1)) notifyItemRangeChanged(0, currentList.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The cast fails with ClassCastException unless the item's layout params are
        // MarginLayoutParams.
        holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = if (itemCount == 1)
                ViewGroup.LayoutParams.MATCH_PARENT
            else
                screenWidth - dp(34) - dp(24)
        }
        // The listener is replaced on each bind and captures the item bound at that moment.
        holder.itemView.setOnClickListener {
            clickListener(item.payload)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // A zero value is read again on later calls, so a resource equal to 0 is looked up for
        // every holder.
        if (smallCardCornerRadius == 0) smallCardCornerRadius = parent.resources.getDimensionPixelSize(R.dimen.for_you_small_single_card_corner_radius)
        // If the parent has not been measured yet, this stays 0 and is read again for the next
        // holder.
        if (screenWidth == 0) screenWidth = parent.measuredWidth
        return ViewHolder(smallCardCornerRadius, LayoutInflater.from(parent.context).inflate(R.layout.item_for_you_small_card, parent, false))
    }

    class ViewHolder(private val smallCardCornerRadius: Int, itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemForYouSmallCardBinding.bind(itemView)

        fun bind(item: ForYouSmallCard): Unit = with(binding) {
            cardName.text = item.cardTitle
            cardDate.text = item.cardDate

            // Clears the blur and images left by a recycled holder before the new loads arrive.
            cardBlur.setBackgroundResource(R.drawable.for_you_small_card_blur_background_default)
            cardPicture.setImageDrawable(null)
            cardBackground.setImageDrawable(null)

            GlideApp.with(itemView.context)
                .loadFromFirebase(item.cardImage) {
                    placeholder(R.drawable.placeholder_corners_12dp_left)
                    // Glide takes the radii in the order top-left, top-right, bottom-right,
                    // bottom-left, so only the left corners are rounded.
                    transform(CenterCrop(), GranularRoundedCorners(smallCardCornerRadius.toFloat(), 0f, 0f, smallCardCornerRadius.toFloat()))
                    showDominantColorAt(cardBlur) {
                        // Replaces the default blur background set above.
                        binding.cardBlur.setBackgroundResource(R.drawable.for_you_small_card_blur_background)
                    }
                    into(cardPicture)
                }

            // The same image loads a second time, with all four corners rounded, into the
            // background view.
            GlideApp.with(itemView.context)
                .loadFromFirebase(item.cardImage) {
                    placeholder(R.drawable.placeholder_corners_12dp)
                    transform(CenterCrop(), RoundedCorners(smallCardCornerRadius))
                    into(cardBackground)
                }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ForYouSmallCard>() {
            override fun areItemsTheSame(oldItem: ForYouSmallCard, newItem: ForYouSmallCard) =
                oldItem.id == newItem.id

            // Uses equals, so a change in any compared field rebinds the card.
            override fun areContentsTheSame(oldItem: ForYouSmallCard, newItem: ForYouSmallCard) =
                oldItem == newItem
        }
    }
}
